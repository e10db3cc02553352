package com.zenralia.ambient.common.api;

import android.content.Context;
import android.os.IBinder;

/**
 * Abstract connection to the ambient service. Implementations supply the connection state,
 * callback registration, the Context and an IBinder token.
 */
public abstract class AmbientApiClient {

    protected AmbientApiClient() {
    }


    public abstract void addConnectionCallbacks(ConnectionCallbacks connectionCallbacks);

    public abstract void addConnectionFailedListener(ConnectionFailedListener connectionFailedListener);

    public abstract void addStatusCallback(StatusCallback statusCallback);

    public abstract void addResultCallback(ResultCallback callback);

    public abstract void notifyConnectionStatus(ResultCallback callback, AmbientApiClient$ApiConnectionStatus status);

    public abstract void removeStatusCallback(StatusCallback statusCallback);


    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void connect();

    public abstract void disconnect();

    public abstract Context getContext();

    public abstract IBinder getToken();

}
