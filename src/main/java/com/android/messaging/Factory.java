package com.android.messaging;

import android.content.Context;

/**
 * The app's process-wide entry point. MessagingApplication registers it when the app starts.
 */
public class Factory {
    private static Factory sInstance;

    private final Context mApplicationContext;

    private Factory(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    static void register(Context applicationContext) {
        sInstance = new Factory(applicationContext);
    }

    public static Factory get() {
        return sInstance;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }
}
