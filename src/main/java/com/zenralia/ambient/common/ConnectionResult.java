package com.zenralia.ambient.common;

import android.app.PendingIntent;

/**
 * Why a client could not connect: a status code of StatusCodes, and an intent that may resolve it.
 */
public final class ConnectionResult {

    private final int mStatusCode;
    private final PendingIntent mResolution;

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        mStatusCode = statusCode;
        mResolution = resolution;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public PendingIntent getResolution() {
        return mResolution;
    }
}
