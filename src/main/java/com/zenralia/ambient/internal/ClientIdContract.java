package com.zenralia.ambient.internal;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class for interacting with analytics client id table
 */
public final class ClientIdContract implements BaseColumns {

    /**
     * The URI path for the id table
     */
    private static final String CLIENT_ID_PATH = "id";

    /**
     * The client id URI
     * @param authority The provider authority
     * @return The analytics id uri
     */
    public static Uri getClientIdUri(String authority) {
        return Uri.withAppendedPath(AnalyticsContract.getAnalyticsUri(authority), CLIENT_ID_PATH);
    }

    /**
     * Projection to query client id information
     */
    public static final String[] CLIENT_ID_PROJECTION = {
            "client_id"
    };
}
