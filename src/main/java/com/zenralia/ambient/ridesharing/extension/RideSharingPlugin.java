/*
 * Base for a ride-sharing Android Service; subclasses only supply the delegate that the adapter is
 * built with.
 */
package com.zenralia.ambient.ridesharing.extension;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class RideSharingPlugin extends Service {

    static final String TAG = RideSharingPlugin.class.getSimpleName();

    private final RideSharingPluginAdapter mAdapter;

    /**
     * getPluginDelegate runs inside this constructor, before subclass field initializers, so
     * overrides must not rely on subclass fields.
     */
    public RideSharingPlugin() {
        mAdapter = new RideSharingPluginAdapter(this, getPluginDelegate());
    }

    public abstract RideSharingProvider getPluginDelegate();

    @Override
    public IBinder onBind(Intent intent) {
        return mAdapter;
    }
}
