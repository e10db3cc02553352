package com.zenralia.ambient.common.api;

public class AuthenticationException extends AmbientException {
    private String message = "Client not authenticated";

    public AuthenticationException(String message) {
        super(message, 4);
        this.message = message;
    }

    /**
     * Always 4, the same code passed to super; final so subclasses keep it.
     */
    @Override
    public final int getStatusCode() {
        return 4;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
