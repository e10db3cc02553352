package com.zenralia.ambient.common.api.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.zenralia.ambient.common.DebugFlags;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.AmbientApiClient.ApiConnectionStatus;
import com.zenralia.ambient.common.api.ApiCallbacks;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extension of AbstractApi that retains a flag to know if it is connected.
 */
public abstract class ServiceApi extends ApiCallBase {

    /**
     * Interface to the API's service; cleared when the last client disconnects.
     */
    IInterface service;

    private final AtomicBoolean bound = new AtomicBoolean(false);
    /**
     * Clients using this API; the service stays bound while this set is non-empty.
     */
    final HashSet<AmbientApiClient> clients = new HashSet<>();
    private final ServiceConnection serviceConnection = new ServiceConnectionHandler(this);

    protected abstract Intent getServiceIntent();
    protected abstract IInterface asInterface(IBinder binder);

    @Override
    public void connectClient(AmbientApiClient client, ApiCallbacks callbacks) {
        // Only the first client binds. Later clients reuse the binding and report connected at
        // once; a client whose bind failed is not kept.
        boolean firstClient = clients.isEmpty();
        clients.add(client);

        Intent intent = getServiceIntent();

        // If previous state was empty, that means we need to rebind -- otherwise, the service
        // is already bound and thus the connection is already in place
        if (firstClient) {
            bound.set(client.getAppContext().bindService(intent, serviceConnection,
                    Context.BIND_AUTO_CREATE));

            if (!bound.get()) {
                Log.w("MOD.ServiceApi-Base", "Failed to bind to service: "
                        + intent.toString());
                // Nothing is bound, so the next client binds again.
                clients.remove(client);
                // A failed bind reports the API unavailable, which disables matching definitions
                // in that client.
                client.reportApiConnectionStatus(this, ApiConnectionStatus.API_UNAVAILABLE);
            }
        } else {
            if (DebugFlags.debugLogging) {
                Log.d("MOD.ServiceApi-Base", "Already bound to service."
                        + intent.toString());
            }
            client.reportApiConnectionStatus(this, ApiConnectionStatus.API_CONNECTED);
        }
    }

    @Override
    public void disconnectClient(AmbientApiClient client) {
        clients.remove(client);

        // The compareAndSet makes the unbind happen once, and never when the bind failed.
        if (clients.isEmpty() && bound.compareAndSet(true, false)) {
            ApiExecutor.instance.markApiNotReady(this);
            service = null;
            client.getAppContext().unbindService(serviceConnection);
        }
    }
}
