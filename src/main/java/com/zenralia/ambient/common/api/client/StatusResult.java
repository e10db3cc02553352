package com.zenralia.ambient.common.api.client;

import android.app.PendingIntent;

import com.zenralia.ambient.common.api.Result;
import com.zenralia.ambient.common.api.StatusCodes;

/**
 * A result holding a status code, an optional message and an optional pending intent.
 */
public class StatusResult extends Result {

    private final int mStatusCode;
    private final String mMessage;
    private final PendingIntent pendingIntent;

    /**
     * Constructs a StatusResult with the given status code and a default message.
     * @param statusCode the status code
     */
    public StatusResult(int statusCode) {
        this(statusCode, null, null);
    }

    /**
     * Constructs a StatusResult with the given status code and message.
     * @param statusCode the status code
     * @param statusMessage the status message, which will override the default message for this
     *                      status code
     */
    public StatusResult(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    /**
     * Constructs a StatusResult with the given status code, message, and pending intent.
     * @param statusCode the status code
     * @param statusMessage the status message, which will override the default message for this
     *                      status code
     * @param intent the pending intent
     */
    public StatusResult(int statusCode, String statusMessage, PendingIntent intent) {
        this.mStatusCode = statusCode;
        mMessage = statusMessage;
        pendingIntent = intent;
    }

    @Override
    public String getStatusMessage() {
        // A supplied message overrides the default looked up for the code; null means use the
        // default.
        return mMessage != null
                ? mMessage : StatusCodes.getStatusMessage(mStatusCode);
    }

    @Override
    public boolean isSuccess() {
        // Both 0 and -1 count as success; every other code does not.
        return mStatusCode == StatusCodes.SUCCESS
                || StatusCodes.SUCCESS_CACHE == mStatusCode;
    }

    @Override
    public int getStatusCode() {
        return mStatusCode;
    }
}
