package com.zenralia.ambient;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ambient core app's client service (com.zenralia.ambient.core/.AmbientClientService): it
 * hands a client a token for its package and scopes, and forgets it again.
 */
public interface IAmbientClientService extends IInterface {

    IBinder createClientToken(int version, String packageName, String[] requestedScopes, IBinder clientBinder)
            throws RemoteException;

    void destroyClientToken(String packageName, IBinder token) throws RemoteException;
}
