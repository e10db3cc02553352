package com.zenralia.ambient.common.api;

/**
 * Holds the Result of a call once it is known; API-specific holders add the call's data.
 */
public interface ResultHolder {

    Result getResult();
}
