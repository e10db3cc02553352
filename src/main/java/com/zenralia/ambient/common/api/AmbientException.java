package com.zenralia.ambient.common.api;

/**
 * Checked exception carrying a numeric status code; subclasses may pin the code by overriding
 * getStatusCode.
 */
public class AmbientException extends Exception {

    private final int mStatusCode;


    public AmbientException(int mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public AmbientException(String message, int mStatusCode) {
        super(message);
        this.mStatusCode = mStatusCode;
    }

    public int getStatusCode() {
        return this.mStatusCode;
    }
}
