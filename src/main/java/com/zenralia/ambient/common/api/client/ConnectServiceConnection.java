/*
 * Handles the one-shot bind made by connect(). Once connected, it asks the core service for a
 * client token using the SDK version resource, the package name and the merged scopes. It then
 * marks the client ready in ApiExecutor, seeds pendingConnectApis with every API, and adds the
 * client to each ApiDefinition, unbinding itself in every case.
 */
package com.zenralia.ambient.common.api.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zenralia.ambient.AmbientResourceIds;
import com.zenralia.ambient.AmbientServiceStub;
import com.zenralia.ambient.common.api.ApiDefinition;

import java.util.HashSet;

class ConnectServiceConnection implements ServiceConnection {

    final AmbientApiClientImpl client;
    private final HashSet<String> scopes;

    public ConnectServiceConnection(AmbientApiClientImpl client, HashSet<String> scopes) {
        this.client = client;
        this.scopes = scopes;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (client.lock) {
            try {
                // Checked under the client lock so that a disconnect() between the bind and this
                // callback leaves the token unset.
                if (!client.connecting) {
                    return;
                }

                int version = client.mAppContext.getResources().getInteger(AmbientResourceIds.ambientsdk_version);
                client.mToken = AmbientServiceStub.asInterface(service).createClientToken(version,
                        client.mAppContext.getPackageName(),
                        scopes.toArray(new String[scopes.size()]),
                        AmbientApiClientImpl.clientBinder);

                ApiExecutor.instance.markClientReady(client);

                // The set is cleared of leftovers and filled before any definition adds the
                // client, so a status reported during those calls cannot find it empty too early.
                client.pendingConnectApis.clear();
                for (ApiDefinition api : client.apis) {
                    client.pendingConnectApis.add(api.getApi());
                }
                for (ApiDefinition api : client.apis) {
                    api.addClient(client);
                }
            } catch (RemoteException e) {
                // A remote failure reports status 16 to failure listeners and clears connecting.
                client.notifyConnectionFailed(16, null);
            } finally {
                client.mContext.unbindService(this);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.w("MOD.AmbientApiClientImp", "Disconnected while trying to create " +
                "AmbientApiClient token.");
    }
}
