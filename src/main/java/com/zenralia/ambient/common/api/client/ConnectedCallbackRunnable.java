package com.zenralia.ambient.common.api.client;

import com.zenralia.ambient.common.api.ConnectionCallbacks;

import java.util.Set;

class ConnectedCallbackRunnable implements Runnable {

    final AmbientApiClientImpl client;

    ConnectedCallbackRunnable(AmbientApiClientImpl client) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client.lock) {
            // State is checked again on the main thread because disconnect() or a newly pending
            // API may have changed it since posting.
            if (client.connecting && client.pendingConnectApis.isEmpty()) {
                for (ConnectionCallbacks cb : (Set<ConnectionCallbacks>) client.connectionCallbacks) {
                    cb.onConnected(null);
                }
            }
        }
    }
}
