package com.zenralia.ambient.common.api;

import android.os.Bundle;

public interface ConnectionCallbacks {

    /**
     * Every requested API has reported. The hint may be null.
     */
    void onConnected(Bundle connectionHint);

    /**
     * An API is connecting again; calls wait until it is back.
     */
    void onConnectionSuspended(int cause);
}
