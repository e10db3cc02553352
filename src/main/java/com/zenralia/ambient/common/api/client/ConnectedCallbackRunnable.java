/*
 * Posted to the main looper when the last pending API reports. Under the client lock, it calls
 * onConnected(null) on every callback only if the client is still connecting and nothing is
 * pending.
 */
package com.zenralia.ambient.common.api.client;

import com.zenralia.ambient.common.api.ConnectionCallbacks;

class ConnectedCallbackRunnable implements Runnable {

    final AmbientApiClientImpl client;

    ConnectedCallbackRunnable(AmbientApiClientImpl client) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client.lock) {
            if (client.connecting && client.pendingConnectApis.isEmpty()) {
                for (ConnectionCallbacks cb : client.connectionCallbacks) {
                    cb.onConnected(null);
                }
            }
        }
    }
}
