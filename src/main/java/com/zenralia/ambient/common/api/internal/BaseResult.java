package com.zenralia.ambient.common.api.internal;

/**
 * Common base of the results that plugins send back to the core app.
 */
public abstract class BaseResult {
}
