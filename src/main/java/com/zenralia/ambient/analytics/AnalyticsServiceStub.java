package com.zenralia.ambient.analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub for the AnalyticsService.
 */
public abstract class AnalyticsServiceStub extends Binder implements AnalyticsService {

    private static final String DESCRIPTOR = "com.zenralia.ambient.analytics.IAnalyticsService";

    /**
     * Cast an IBinder object into an AnalyticsService interface, generating a proxy
     * if needed.
     */
    public static AnalyticsService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process yields its local object, so no parceling happens. Anything
        // else is wrapped in a proxy.
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        if (iin == null || !(iin instanceof AnalyticsService)) {
            return new AnalyticsServiceProxy(binder);
        }
        return (AnalyticsService) iin;
    }

    /**
     * Changing these values breaks proxies that send the old numbers.
     */
    public static final int TRANSACTION_logEvent = IBinder.FIRST_CALL_TRANSACTION;
    public static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 1;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws
            RemoteException {
        switch (code) {
            case TRANSACTION_logEvent: {
                // Throws SecurityException if the caller's interface token differs from
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                IBinder key = data.readStrongBinder();
                Event event = null;
                // Reads in the proxy's write order: the key, a flag, the event if the flag is
                // non-zero, then the install id. A zero flag passes a null event.
                if (data.readInt() != 0) {
                    event = Event.CREATOR.createFromParcel(data);
                }
                String installId = data.readString();
                int status = logEvent(key, event, installId);
                reply.writeNoException();
                reply.writeInt(status);
                return true;
            }
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_unregister: {
                data.enforceInterface(DESCRIPTOR);
                IBinder key = data.readStrongBinder();
                unregister(key);
                // No reply is written, because the proxy sends this one-way.
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
