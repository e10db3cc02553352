package com.zenralia.ambient.example;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelWriter;

import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The core app's part, which the project lacks: it binds a plug-in service and makes its binder
 * calls, writing and reading each parcel as the plug-in's stub does.
 */
public final class PluginHost {

    /** A plug-in's status result: its code, its message and its payload. */
    public static final class Reply {
        public final int code;
        public final String message;
        public final Object value;

        Reply(Parcel reply) {
            code = reply.readInt();
            message = reply.readString();
            // a plain status result has no payload
            value = reply.dataAvail() > 0 ? reply.readValue(PluginHost.class.getClassLoader()) : null;
        }

        @Override
        public String toString() {
            return "code=" + code + (message != null ? " message=" + message : "") + " value=" + value;
        }
    }

    /**
     * Binds the plug-in as Android would: the service is created, and the binder of its onBind is
     * what the host gets.
     */
    public static IBinder bind(Class<? extends Service> plugin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), plugin);
        return Robolectric.buildService(plugin, intent).create().get().onBind(intent);
    }

    /**
     * One call: the interface token, then the arguments. Returns null for a call that writes no
     * reply.
     */
    public static Reply call(IBinder binder, String descriptor, int code, Consumer<Parcel> args)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        args.accept(data);
        binder.transact(code, data, reply, 0);
        if (reply.dataSize() == 0) {
            return null;
        }
        reply.readException();
        return reply.readInt() != 0 ? new Reply(reply) : null;
    }

    /**
     * A request the host has no constructor for, written as its class writes itself: the presence
     * flag, then one version block with the fields.
     */
    public static Consumer<Parcel> block(Consumer<Parcel> fields) {
        return data -> {
            data.writeInt(1);
            ParcelWriter writer = ParcelHelper.createWriter(data);
            writer.start(0);
            fields.accept(data);
            writer.finish();
        };
    }

    /** Parcelable arguments as the stubs read them: a presence flag before each. */
    public static Consumer<Parcel> args(Parcelable... values) {
        return data -> {
            for (Parcelable value : values) {
                data.writeInt(value != null ? 1 : 0);
                if (value != null) {
                    value.writeToParcel(data, 0);
                }
            }
        };
    }
}
