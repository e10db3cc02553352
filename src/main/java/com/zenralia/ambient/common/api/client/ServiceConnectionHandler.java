/*
 * Connects Android's service-binding callbacks to one ServiceApi. On connect it stores the
 * interface built by the api's asInterface, marks the api ready with the shared ApiExecutor, and
 * reports API_CONNECTED to every registered client. On disconnect it reports each client as
 * connecting, marks the api not ready, and only then clears the stored interface. The handler
 * keeps no state beyond the ServiceApi it writes to.
 */
package com.zenralia.ambient.common.api.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.zenralia.ambient.common.DebugFlags;
import com.zenralia.ambient.common.api.AmbientApiClient;

/**
 * Package-private implementation of the ServiceConnection to handle passing ServiceApi the
 * connection.
 */
class ServiceConnectionHandler implements ServiceConnection {
    final ServiceApi serviceApi;

    ServiceConnectionHandler(ServiceApi api) {
        serviceApi = api;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (DebugFlags.debugLogging) {
            Log.d("MOD.ServiceApi-Base", "Successfully bound to service: " + name.flattenToString());
        }
        // This is set before the api is marked ready and clients are told, so anything they start
        // that reads serviceApi.service sees the new interface.
        serviceApi.service = serviceApi.asInterface(service);
        ApiExecutor.instance.markApiReady(serviceApi);
        for (final AmbientApiClient client : serviceApi.clients) {
            client.reportApiConnectionStatus(serviceApi, AmbientApiClient.ApiConnectionStatus.API_CONNECTED);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (DebugFlags.debugLogging) {
            Log.d("MOD.ServiceApi-Base", "Service disconnected: " + name.flattenToString());
        }
        for (final AmbientApiClient client : serviceApi.clients) {
            client.reportApiConnecting(serviceApi);
        }

        ApiExecutor.instance.markApiNotReady(serviceApi);
        serviceApi.service = null;
    }
}
