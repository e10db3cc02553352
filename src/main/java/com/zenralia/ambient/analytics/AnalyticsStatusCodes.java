/*
 * Maps the analytics status codes 10000 to 10005 to readable messages and passes every other code
 * to the StatusCodes lookup.
 */
package com.zenralia.ambient.analytics;

import com.zenralia.ambient.common.api.StatusCodes;

/**
 * Defines status codes for Analytics
 *
 */
public final class AnalyticsStatusCodes extends StatusCodes {

    private static final int API_KEY = 10001;
    private static final int DISABLED = 10000;
    private static final int QUOTA_EXCEEDED = 10002;
    private static final int EVENT_IS_NULL = 10003;
    private static final int EVENT_MALFORMED = 10004;
    private static final int EVENT_INVALID_PRIORITY = 10005;

    public static String getStatusMessage(int statusCode) {
        switch (statusCode) {
            case DISABLED:
                return "Analytics collection disabled by system settings.";
            case API_KEY:
                return "API token specified in manifest invalid or missing.";
            case QUOTA_EXCEEDED:
                return "Quota for stored analytics exceeded.";
            case EVENT_IS_NULL:
                return "Calling parameters are invalid. Make sure they are not null.";
            case EVENT_MALFORMED:
                return "Event category or action is malformed.";
            case EVENT_INVALID_PRIORITY:
                return "Event priority is invalid, or application has no permission for it.";
            default:
                // This static method hides the base one rather than overriding it, so the class
                // named at the call site decides which lookup runs.
                return StatusCodes.getStatusMessage(statusCode);
        }
    }
}
