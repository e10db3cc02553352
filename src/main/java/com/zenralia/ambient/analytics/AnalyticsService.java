package com.zenralia.ambient.analytics;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The AnalyticsService interface provides IPC methods for interacting with
 * Analytics.
 *
 */
public interface AnalyticsService extends IInterface {

    /**
     * The parcel layout and transaction codes are fixed by AnalyticsServiceStub and
     * AnalyticsServiceProxy.
     */
    int logEvent(IBinder clientKey, Event event, String installId) throws
            RemoteException;

    void unregister(IBinder clientKey) throws RemoteException;
}
