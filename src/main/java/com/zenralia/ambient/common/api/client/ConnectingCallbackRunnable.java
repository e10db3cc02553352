/*
 * Posted when a first API starts connecting. Under the client lock, it calls
 * onConnectionSuspended(1) on every callback only if some API is still pending when it runs.
 */
package com.zenralia.ambient.common.api.client;

import com.zenralia.ambient.common.api.ConnectionCallbacks;

class ConnectingCallbackRunnable implements Runnable {

    final AmbientApiClientImpl client;

    ConnectingCallbackRunnable(AmbientApiClientImpl client) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client.lock) {
            if (!client.pendingConnectApis.isEmpty()) {
                for (ConnectionCallbacks cb : client.connectionCallbacks) {
                    cb.onConnectionSuspended(1);
                }
            }
        }
    }
}
