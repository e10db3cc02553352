package com.zenralia.lookup.phonenumber.request;

/**
 * Data class representing a single lookup request
 */
public final class LookupRequest {
    //the number we're looking up
    public String phoneNumber;

    //the callback object that issued this request
    public LookupCallback callback;

    //where we started this request from
    public RequestOrigin origin;

    public enum RequestOrigin {
        UNSPECIFIED,
        INCOMING_CALL,
        OUTGOING_CALL,
        SMS,
        OTHER,
    }

    /**
     * Origin defaults to UNSPECIFIED.
     */
    public LookupRequest(final String aNumber, final LookupCallback aCallback) {
        this(aNumber, aCallback, RequestOrigin.UNSPECIFIED);
    }

    public LookupRequest(final String aNumber, final LookupCallback aCallback, final RequestOrigin aOrigin) {
        phoneNumber = aNumber;
        callback = aCallback;
        origin = aOrigin;
    }

    /**
     * The hash depends on phoneNumber alone, so a null phoneNumber throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        return phoneNumber.hashCode();
    }
}
