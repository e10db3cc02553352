/*
 * Maps AmbientAvailability's codes to string resource ids for a message about the core app.
 */
package com.zenralia.ambient.common;

import com.android.messaging.R;

/**
 * The message for each availability code of AmbientAvailability.
 */
public final class ErrorStrings {

    private ErrorStrings() {
    }

    public static int getErrorStringResId(int availabilityCode) {
        switch (availabilityCode) {
            case 1:
                return R.string.ambient_core_missing;
            case 2:
                return R.string.ambient_core_update_required;
            // Code 0 and any code not listed land here; for example, 5 yields
            // ambient_core_unavailable.
            default:
                return R.string.ambient_core_unavailable;
        }
    }
}
