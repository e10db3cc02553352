package com.zenralia.ambient.internal;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class for interacting with analytics custom events table
 */
public final class EventsCustomContract implements BaseColumns {

    /**
     * The URI path for the events_custom table
     */
    private static final String CUSTOM_EVENTS_PATH = "events_custom";

    /**
     * The events customs URI.
     * @param authority The provider authority
     * @return The analytics custom events uri
     */
    public static Uri getCustomEventsUri(String authority) {
        return Uri.withAppendedPath(AnalyticsContract.getAnalyticsUri(authority), CUSTOM_EVENTS_PATH);
    }

    /**
     * Projection to query custom event information
     */
    public static final String[] CUSTOM_EVENT_PROJECTION = {
            EventsCustomContract._ID,
            "event_identifier",
            "event_label",
            "event_value_text",
            "event_value_float"
    };
}
