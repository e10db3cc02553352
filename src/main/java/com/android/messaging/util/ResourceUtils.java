/*
 * Static UI helpers. setActionBarStyle only acts when the activity and its action bar both exist
 * and the platform is KitKat or newer.
 */
package com.android.messaging.util;

import android.app.Activity;
import android.os.Build;

/**
 * UI related utilities for bugle.
 */
public final class ResourceUtils {
    /**
     * Screen size values start at 0.
     */
    private static int sScreenWidth = 0;
    private static int sScreenHeight = 0;
    
    public static void setActionBarStyle(final Activity activity) {
        if ((activity != null) && (activity.getActionBar() != null)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
            activity.getWindow();
        }
    }
    
}
