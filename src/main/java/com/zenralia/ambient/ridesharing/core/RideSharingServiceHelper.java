/*
 * Turns a service binder into a RideSharingService and marshals each call on a remote binder into
 * one Parcel transaction: the interface token, the caller's token binder, then any argument. The
 * reply is read only after any exception the service wrote has been rethrown. Each call obtains
 * its own pair of Parcels and recycles both in finally, so the remote binder is the only state
 * calls share.
 */
package com.zenralia.ambient.ridesharing.core;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenralia.ambient.ridesharing.util.ProviderInfo;

/**
 * Proxy for the RideSharingService. Each parcelable argument or answer is preceded by 1, or is a
 * single 0 for null.
 */
public class RideSharingServiceHelper implements RideSharingService {

    /**
     * The binder that every transaction goes to; asBinder returns it as well.
     */
    private IBinder mRemote;

    private RideSharingServiceHelper(IBinder remote) {
        mRemote = remote;
    }

    /**
     * Cast an IBinder object into a RideSharingService interface, generating a proxy if needed.
     */
    public static RideSharingService fromBinder(IBinder binder) {
        // A null binder gives a null service rather than a proxy.
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process and implements the interface, its own object is
        // returned, and calls skip Parcel marshalling.
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof RideSharingService) {
            return (RideSharingService) iin;
        }
        return new RideSharingServiceHelper(binder);
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public ProviderInfo getProviderInfo(IBinder token, ComponentName component) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The token goes right after the interface token; the receiving side must read the
            // fields in this order.
            data.writeStrongBinder(token);
            if (component != null) {
                data.writeInt(1);
                component.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make a two-way call, so transact blocks until the reply Parcel is filled.
            mRemote.transact(TRANSACTION_getProviderInfo, data, reply, 0);
            // Rethrows an exception that the service wrote into the reply, before any result is
            // read.
            reply.readException();
            return reply.readInt() != 0 ? (ProviderInfo) ProviderInfo.CREATOR.createFromParcel(reply) : null;
        } finally {
            // Both Parcels go back to the pool even when transact or reading throws; neither may
            // be used after this.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ComponentName getComponent(IBinder token) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(token);
            mRemote.transact(TRANSACTION_getComponent, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
