package com.zenralia.ambient.common.api;

/**
 * The outcome of an API call: a status code, its message, and whether it counts as success.
 */
public abstract class Result {

    public abstract int getStatusCode();

    public abstract String getStatusMessage();

    public abstract boolean isSuccess();
}
