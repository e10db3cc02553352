package com.zenralia.ambient.analytics;

import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.PendingResult;

/**
 * Primary Api for interacting with analytics services.
 */
public interface AnalyticsApi {

    /**
     * Logs an event with the raw event object as data.
     *
     * @param apiClient the client to use with the Api
     * @param event     the Event object to log
     * @return The result of the Analytics submit operation
     */
    PendingResult submit(AmbientApiClient apiClient, Event event);
}
