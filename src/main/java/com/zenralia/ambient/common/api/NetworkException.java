/*
 * Network failure whose status code is fixed at StatusCodes.NETWORK_ERROR and whose message is the
 * one passed in.
 */
package com.zenralia.ambient.common.api;

public class NetworkException extends AmbientException {
    private String message = "A network error occurred. Retrying may resolve the problem.";


    public NetworkException(String message) {
        super(message, StatusCodes.NETWORK_ERROR);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * Final, so no subclass can report a different code.
     */
    @Override
    public final int getStatusCode() {
        return StatusCodes.NETWORK_ERROR;
    }
}
