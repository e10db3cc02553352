package com.zenralia.ambient.ridesharing.core;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.zenralia.ambient.ridesharing.util.ProviderInfo;

/**
 * The core app's ride-sharing service (com.zenralia.ambient.core/.ridesharing.RideSharingService)
 * as a client calls it; RideSharingServiceHelper.fromBinder gives its proxy.
 */
public interface RideSharingService extends IInterface {

    /**
     * The interface token and transaction codes; the receiving side must unpack the same ones.
     */
    String DESCRIPTOR = "com.zenralia.ambient.ridesharing.IRideSharingService";
    int TRANSACTION_getProviderInfo = IBinder.FIRST_CALL_TRANSACTION;
    int TRANSACTION_getComponent = IBinder.FIRST_CALL_TRANSACTION + 1;

    /**
     * The provider info of a plug-in component, which the service remembers for the token.
     */
    ProviderInfo getProviderInfo(IBinder token, ComponentName component) throws RemoteException;

    /**
     * The plug-in component remembered for the token.
     */
    ComponentName getComponent(IBinder token) throws RemoteException;
}
