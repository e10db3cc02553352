/*
 * Checked exception that carries an integer status code beside an optional message.
 */
package com.zenralia.ambient.common.api;

public class AmbientException extends Exception {

    private final int mStatusCode;


    /**
     * Builds an exception with a status code and no message.
     */
    public AmbientException(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public AmbientException(String message, int statusCode) {
        super(message);
        this.mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return this.mStatusCode;
    }
}
