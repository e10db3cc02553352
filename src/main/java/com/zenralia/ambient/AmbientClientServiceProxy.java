/*
 * Client-side IAmbientClientService that turns each call into a Binder transaction on the wrapped
 * remote IBinder. Each call first writes the interface token, then its arguments in a fixed order
 * that the receiving side must read back in the same order. Parcels come from the pool and are
 * recycled in finally blocks, so they are returned even when transact throws.
 */
package com.zenralia.ambient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class AmbientClientServiceProxy implements IAmbientClientService {

    private IBinder mRemote;

    AmbientClientServiceProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public IBinder createClientToken(int version, String packageName, String[] requestedScopes, IBinder clientBinder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try  {
            data.writeInterfaceToken("com.zenralia.ambient.IAmbientClientService");
            data.writeInt(version);
            data.writeString(packageName);
            data.writeStringArray(requestedScopes);
            data.writeStrongBinder(clientBinder);

            mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);

            // Rethrows any exception the remote side reported, before the returned token binder is
            // read.
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    @Override
    public void destroyClientToken(String packageName, IBinder token) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zenralia.ambient.IAmbientClientService");
            data.writeString(packageName);
            data.writeStrongBinder(token);
            // One-way call: transact returns without waiting, so no reply parcel is obtained and a
            // remote failure never reaches the caller.
            mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
