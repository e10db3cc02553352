package com.zenralia.ambient.common.api;

/**
 * Handed to an API with each client it connects. It declares nothing yet.
 */
public interface ApiCallbacks {
}
