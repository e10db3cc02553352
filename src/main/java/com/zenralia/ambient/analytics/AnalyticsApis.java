package com.zenralia.ambient.analytics;

import com.zenralia.ambient.analytics.internal.AnalyticsClient;
import com.zenralia.ambient.common.api.AbstractApi;

/**
 * Static initializer for the Analytics API.
 */
public final class AnalyticsApis {

    /**
     * One instance backs both fields, so ANALYTICS_API and AMBIENT_API are the same object.
     */
    private static final AnalyticsClient IMPLEMENTATION = new AnalyticsClient();

    /**
     * The implementation of the AnalyticsAPI.
     */
    public static final AnalyticsApi ANALYTICS_API = IMPLEMENTATION;

    /**
     * The Api entry point for the Analytics Api
     */
    public static final AbstractApi AMBIENT_API = IMPLEMENTATION;
}
