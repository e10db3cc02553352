/*
 * Declares the contract a client implements to connect to an API service. Callers register
 * connection callbacks, failure listeners and cancel listeners, then drive the link with connect
 * and disconnect and poll it with isConnected and isConnecting. Each AbstractApi reports its own
 * progress back through reportApiConnecting and reportApiConnectionStatus. The client also exposes
 * the app Context and a binder token.
 */
package com.zenralia.ambient.common.api;

import android.content.Context;
import android.os.IBinder;

public abstract class AmbientApiClient {

    /**
     * The constructor is protected, so only subclasses can create a client.
     */
    protected AmbientApiClient() {
    }

    /**
     * Outcome passed to reportApiConnectionStatus: the API is either connected or unavailable.
     */
    public enum ApiConnectionStatus {
        API_CONNECTED,
        API_UNAVAILABLE;

        private ApiConnectionStatus() {
        }
    }

    public abstract void registerConnectionCallbacks(ConnectionCallbacks connectionCallbacks);

    public abstract void registerConnectionFailedListener(ConnectionFailedListener connectionFailedListener);

    public abstract void registerCancelListener(CancelListener listener);

    public abstract void unregisterCancelListener(CancelListener listener);

    /**
     * Reports the final outcome for one api, either API_CONNECTED or API_UNAVAILABLE.
     */
    public abstract void reportApiConnectionStatus(AbstractApi api, ApiConnectionStatus status);

    public abstract void reportApiConnecting(AbstractApi api);


    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void connect();

    public abstract void disconnect();

    public abstract Context getAppContext();

    public abstract IBinder getToken();

}
