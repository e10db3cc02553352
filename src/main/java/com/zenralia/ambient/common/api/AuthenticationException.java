/*
 * Authentication failure whose status code is fixed at StatusCodes.NOT_AUTHENTICATED and whose
 * message is the one passed in.
 */
package com.zenralia.ambient.common.api;

public class AuthenticationException extends AmbientException {
    private String message = "Client not authenticated";

    public AuthenticationException(String message) {
        super(message, StatusCodes.NOT_AUTHENTICATED);
        this.message = message;
    }

    /**
     * Final, so no subclass can report a different code.
     */
    @Override
    public final int getStatusCode() {
        return StatusCodes.NOT_AUTHENTICATED;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
