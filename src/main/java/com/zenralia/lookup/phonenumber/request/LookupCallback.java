package com.zenralia.lookup.phonenumber.request;

/**
 * The object that issued a LookupRequest.
 */
public interface LookupCallback {
}
