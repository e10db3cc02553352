/*
 * Registers the Factory singleton with the application context when the process starts.
 */
package com.android.messaging;

import android.app.Application;

public class MessagingApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Factory.register(this);
    }
}
