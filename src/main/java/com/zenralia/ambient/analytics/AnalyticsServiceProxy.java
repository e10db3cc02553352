/*
 * Client side of AnalyticsService that marshals logEvent and unregister into Binder transactions
 * on the remote IBinder. It uses AnalyticsServiceStub's transaction codes and writes the same
 * descriptor string that the stub enforces. Parcels are pooled and recycled in finally blocks.
 */
package com.zenralia.ambient.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the AnalyticsService.
 */
class AnalyticsServiceProxy implements AnalyticsService {

    private IBinder mRemote;

    AnalyticsServiceProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public int logEvent(IBinder clientKey, Event event, String installId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("com.zenralia.ambient.analytics.IAnalyticsService");
            _data.writeStrongBinder(clientKey);
            // A presence flag goes before the event. A 1 is followed by the event's parcel form,
            // while a 0 stands alone, and the stub reads it back as a null event.
            if ((event != null)) {
                _data.writeInt(1);
                event.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeString(installId);
            mRemote.transact(AnalyticsServiceStub.TRANSACTION_logEvent, _data, _reply, 0);
            // Rethrows a remote exception before the status int is read.
            _reply.readException();
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void unregister(IBinder clientKey) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zenralia.ambient.analytics.IAnalyticsService");
            data.writeStrongBinder(clientKey);
            // One-way call with no reply parcel, so errors from the service are not reported back.
            mRemote.transact(AnalyticsServiceStub.TRANSACTION_unregister, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
