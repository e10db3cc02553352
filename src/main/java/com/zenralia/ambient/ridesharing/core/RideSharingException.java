/*
 * A ride-sharing error that always reports status code 13 and returns the message it was built
 * with.
 */
package com.zenralia.ambient.ridesharing.core;

import com.zenralia.ambient.common.api.AmbientException;
import com.zenralia.ambient.common.api.StatusCodes;

public class RideSharingException extends AmbientException {

    /**
     * The constructor overwrites this default, so getMessage returns the constructor argument,
     * even when that argument is null.
     */
    private String message = "An error occurred";

    public RideSharingException(String message) {
        super(message, StatusCodes.INTERNAL_ERROR);
        this.message = message;
    }

    @Override
    public final int getStatusCode() {
        return StatusCodes.INTERNAL_ERROR;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
