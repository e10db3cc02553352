/*
 * Implements the server side of the ICallerInfoPlugin binder interface in the form of an
 * AIDL-generated Stub. onTransact checks the interface token and unmarshals arguments from data in
 * the order the caller wrote them. It then calls the interface method supplied by a subclass such
 * as CallerInfoPluginDelegate and writes the outcome into reply. Codes 1 to 7 select lookup,
 * blockNumber, unblockNumber, isNumberBlocked, isEnabled, enable and disable, and callers must use
 * the same numbering.
 */
package com.zenralia.ambient.callerinfo.extension;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.zenralia.ambient.common.api.PluginStatusResult;
import com.zenralia.ambient.common.api.PluginStatusResult.PluginBooleanResult;
import com.zenralia.ambient.common.api.PluginStatusResult.PluginCallerInfoResult;

public abstract class CallerInfoPluginStub extends Binder implements ICallerInfoPlugin {

    public CallerInfoPluginStub() {
        // Registering this object under the descriptor lets queryLocalInterface return it directly
        // to callers in the same process, so they skip parcelling.
        this.attachInterface(this, "com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // Answers the framework's descriptor query with the same string the cases below
            // enforce.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                return true;
            }
            case 1: {
                // enforceInterface throws SecurityException when the caller's leading token does
                // not match this descriptor, so a transaction meant for another interface is
                // rejected before any argument is read.
                data.enforceInterface("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                LookupRequest request = null;
                // A leading int flags presence. 0 means the caller sent a null request and lookup
                // receives null; any other value means a LookupRequest follows.
                if ((0 != data.readInt())) {
                    request = (LookupRequest) LookupRequest.CREATOR
                            .createFromParcel(data);
                }
                PluginCallerInfoResult result = lookup(request);
                reply.writeNoException();
                // After the no-exception marker, the reply holds 1 followed by the result's
                // fields, or a lone 0 for null, so the reading side must check that int first.
                // Cases 2 to 5 use the same layout.
                if ((result != null)) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 2: {
                data.enforceInterface("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                String phoneNumber;
                phoneNumber = data.readString();
                PluginStatusResult result = blockNumber(phoneNumber);
                reply.writeNoException();
                if ((result != null)) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 3: {
                data.enforceInterface("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                String phoneNumber;
                phoneNumber = data.readString();
                PluginStatusResult result = unblockNumber(phoneNumber);
                reply.writeNoException();
                if ((result != null)) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 4: {
                data.enforceInterface("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                String number = data.readString();
                PluginBooleanResult result = isNumberBlocked(number);
                reply.writeNoException();
                if ((result != null)) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 5: {
                data.enforceInterface("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                PluginBooleanResult result = isEnabled();
                reply.writeNoException();
                if ((result != null)) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 6: {
                data.enforceInterface("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                // enable and disable write nothing to reply, not even the no-exception marker, so
                // callers get an empty reply.
                enable();
                return true;
            }
            case 7: {
                data.enforceInterface("com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin");
                disable();
                return true;
            }
            default:
                // Unknown codes fall back to Binder, which handles the remaining system
                // transactions and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
