/*
 * Passes info and error messages straight to android.util.Log under the caller's tag.
 */
package com.android.messaging.util;

import android.util.Log;

/**
 * The app's logging helper.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
