/*
 * Handles the bind made by disconnect() and carries the token captured before the client cleared
 * it. It asks the core service to destroy that token for the app's package when one exists, logs a
 * remote failure, and unbinds itself in every case. It takes no client lock, since it reads only
 * the captured token and the contexts.
 */
package com.zenralia.ambient.common.api.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.zenralia.ambient.AmbientServiceStub;

class DisconnectServiceConnection implements ServiceConnection {

    final AmbientApiClientImpl client;
    private final IBinder mToken;

    public DisconnectServiceConnection(AmbientApiClientImpl client, IBinder token) {
        this.client = client;
        mToken = token;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            if (mToken != null) {
                AmbientServiceStub.asInterface(service)
                        .destroyClientToken(client.mAppContext.getPackageName(), mToken);
            }
        } catch (RemoteException ex) {
            Log.w("MOD.AmbientApiClientImp", "Failed to destroy client token", ex);
        } finally {
            client.mContext.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.w("MOD.AmbientApiClientImp", "Disconnected while trying to destroy token");
    }
}
