package com.zenralia.ambient.internal;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class for interacting with analytics events table
 */
public final class EventsContract implements BaseColumns {

    /**
     * The URI path for the events table
     */
    private static final String EVENTS_PATH = "events";

    /**
     * The events URI.
     * @param authority The provider authority
     * @return The analytics events uri
     */
    public static Uri getEventsUri(String authority) {
        return Uri.withAppendedPath(AnalyticsContract.getAnalyticsUri(authority), EVENTS_PATH);
    }

    /**
     * Projection to query event information
     */
    public static final String[] EVENT_PROJECTION = {
            EventsContract._ID,
            "event_category",
            "event_action",
            "event_time"
    };
}
