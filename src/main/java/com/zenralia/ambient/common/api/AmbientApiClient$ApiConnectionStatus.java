package com.zenralia.ambient.common.api;

/**
 * Outcome passed to notifyConnectionStatus: the API is either connected or unavailable.
 */
public enum AmbientApiClient$ApiConnectionStatus {
    API_CONNECTED,
    API_UNAVAILABLE;

    private AmbientApiClient$ApiConnectionStatus() {
    }
}
