/*
 * Passes each action bar menu visibility change straight to the MenuVisibilityCallback given at
 * construction; the host is only stored and is not read here.
 */
package com.android.ex.photo;

import android.app.ActionBar;

class ActionBarVisibilityListener implements ActionBar.OnMenuVisibilityListener {
    /**
     * Kept for callers; no method of this class uses it.
     */
    final PhotoViewHost host;

    /**
     * Receives every menu visibility change of the action bar.
     */
    private final MenuVisibilityCallback listener;

    public ActionBarVisibilityListener(PhotoViewHost host, MenuVisibilityCallback listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onMenuVisibilityChanged(boolean isVisible) {
        listener.onMenuVisibilityChanged(isVisible);
    }
};
