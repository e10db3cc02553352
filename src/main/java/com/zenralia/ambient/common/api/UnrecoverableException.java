/*
 * Failure the user cannot recover from, built with status code 0 and no message.
 */
package com.zenralia.ambient.common.api;

public class UnrecoverableException extends AmbientException {
    protected UnrecoverableException() {
        super(0);
    }
}
