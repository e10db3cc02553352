package com.android.messaging.wappush;

import android.content.Context;

/**
 * Removes the SI messages whose expiration time has passed.
 */
public class SiExpiredCheck {

    /**
     * An SI message with no expiration (0 or none stored) stays.
     */
    public static void onTimeChanged(Context context) {
        context.getContentResolver().delete(WapPush.CONTENT_URI_SI,
                WapPush.EXPIRATION + " > 0 AND " + WapPush.EXPIRATION + " < ?",
                new String[] {String.valueOf(System.currentTimeMillis())});
    }
}
