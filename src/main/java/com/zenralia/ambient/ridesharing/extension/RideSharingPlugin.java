/*
 * Base for a ride-sharing Android Service; subclasses only supply the delegate that the adapter is
 * built with.
 */
package com.zenralia.ambient.ridesharing.extension;

import android.app.Service;

import com.android.contacts.common.RideSharingPluginDelegate;

public abstract class RideSharingPlugin extends Service {

    private static final String TAG = RideSharingPlugin.class.getSimpleName();

    /**
     * getPluginDelegate runs inside this constructor, before subclass field initializers, so
     * overrides must not rely on subclass fields.
     */
    public RideSharingPlugin() {
        new RideSharingPluginAdapter(this, getPluginDelegate());
    }

    public abstract RideSharingPluginDelegate getPluginDelegate();
}
