/*
 * Defines the shared integer status codes and turns each one into a readable message or into its
 * constant name. Both lookups switch over the same constants, so a code added here needs a case in
 * each. Any code without a case falls to the default branch, which embeds the number.
 */
package com.zenralia.ambient.common.api;

/**
 * Status codes shared by every API; an API's own codes extend these (AnalyticsStatusCodes).
 */
public class StatusCodes {

    /**
     * SUCCESS_CACHE is negative and shares SUCCESS's message, but getStatusCodeString still tells
     * the two apart.
     */
    public static final int SUCCESS_CACHE = -1;
    public static final int SUCCESS = 0;
    /**
     * SERVICE_MISSING and SERVICE_VERSION_UPDATE_REQUIRED carry the same values, 1 and 2, as
     * AmbientAvailability's codes for a missing and a too-old core app.
     */
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    /**
     * The codes are not contiguous: 3, 5, 9, 11 and 12 have no constant and reach the default
     * branches.
     */
    public static final int NOT_AUTHENTICATED = 4;
    public static final int SURGE_PRICING = 6;
    public static final int NETWORK_ERROR = 7;
    public static final int QUEUE_FULL = 8;
    public static final int NOT_CONNECTED = 10;
    public static final int INTERNAL_ERROR = 13;
    public static final int INTERRUPTED = 14;
    public static final int TIMEOUT = 15;
    public static final int CANCELED = 16;
    public static final int API_UNAVAILABLE = 17;

    /**
     * Protected, so only subclasses and this package can construct it; subclasses inherit the
     * constants.
     */
    protected StatusCodes() {
    }

    public static String getStatusMessage(int statusCode) {
        switch (statusCode) {
            case SUCCESS_CACHE:
            case SUCCESS:
                return "Success.";
            case SERVICE_MISSING:
                return "The ambient core app is not installed.";
            case SERVICE_VERSION_UPDATE_REQUIRED:
                return "The ambient core app is too old and must be updated.";
            case NOT_AUTHENTICATED:
                return "Client not authenticated.";
            case SURGE_PRICING:
                return "Surge pricing is in effect and must be confirmed.";
            case NETWORK_ERROR:
                return "A network error occurred. Retrying may resolve the problem.";
            case QUEUE_FULL:
                return "Too many requests are queued.";
            case NOT_CONNECTED:
                return "The client is not connected.";
            case INTERNAL_ERROR:
                return "An internal error occurred.";
            case INTERRUPTED:
                return "The wait for the result was interrupted.";
            case TIMEOUT:
                return "The result did not arrive in time.";
            case CANCELED:
                return "The call was canceled.";
            case API_UNAVAILABLE:
                return "The API is not available to this caller.";
            default:
                // For example, 3 gives "Unknown status code 3."
                return "Unknown status code " + statusCode + ".";
        }
    }

    /**
     * Returns the constant's own name, which is clearer in logs than the bare number.
     */
    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case SUCCESS_CACHE:
                return "SUCCESS_CACHE";
            case SUCCESS:
                return "SUCCESS";
            case SERVICE_MISSING:
                return "SERVICE_MISSING";
            case SERVICE_VERSION_UPDATE_REQUIRED:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case NOT_AUTHENTICATED:
                return "NOT_AUTHENTICATED";
            case SURGE_PRICING:
                return "SURGE_PRICING";
            case NETWORK_ERROR:
                return "NETWORK_ERROR";
            case QUEUE_FULL:
                return "QUEUE_FULL";
            case NOT_CONNECTED:
                return "NOT_CONNECTED";
            case INTERNAL_ERROR:
                return "INTERNAL_ERROR";
            case INTERRUPTED:
                return "INTERRUPTED";
            case TIMEOUT:
                return "TIMEOUT";
            case CANCELED:
                return "CANCELED";
            case API_UNAVAILABLE:
                return "API_UNAVAILABLE";
            default:
                // For example, 12 gives UNKNOWN_STATUS_CODE_12, and -2 gives
                // UNKNOWN_STATUS_CODE_-2.
                return "UNKNOWN_STATUS_CODE_" + statusCode;
        }
    }
}
