/*
 * Lists the outcomes a lookup request can report, each with a readable description that toString
 * returns instead of the constant's name.
 */
package com.zenralia.lookup.phonenumber.response;

public enum StatusCode {
    NULL ("null - default value"),
    CONFIG_ERROR ("configuration error"),
    FAIL ("request failed"),
    NO_RESULT ("no results found"),
    SUCCESS ("request succeeded");

    private final String mDescription;

    private StatusCode(final String aDescription) {
        mDescription = aDescription;
    }

    /**
     * String concatenation and logging therefore show text such as "request failed" rather than
     * FAIL.
     */
    @Override
    public final String toString() {
        return mDescription;
    }
}
