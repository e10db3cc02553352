package com.zenralia.ambient.internal;

import android.net.Uri;

/**
 * Contract class for interacting with analytics content provider
 */
public final class AnalyticsContract {

    /**
     * The path for the Analytics URI.
     */
    private static final String ANALYTICS_PATH = "analytics";

    /**
     * The Analytics URI.
     * @param authority The provider authority
     * @return The analytics uri
     */
    public static Uri getAnalyticsUri(String authority) {
        return Uri.parse("content://" + authority + "/" + ANALYTICS_PATH);
    }
}
