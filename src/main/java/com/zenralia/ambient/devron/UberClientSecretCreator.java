/*
 * Parcelable creator for UberClientSecret. It rebuilds an instance by passing the Parcel to the
 * class's constructor and makes typed arrays of the requested size, with the untyped overrides
 * delegating to the typed methods.
 */
package com.zenralia.ambient.devron;

import android.os.Parcel;
import android.os.Parcelable;

final class UberClientSecretCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createUberClientSecret(source);
    }

    public UberClientSecret createUberClientSecret(Parcel in) {
        return new UberClientSecret(in, (byte) 0);
    }

    @Override
    public Object[] newArray(int size) {
        return newUberClientSecretArray(size);
    }

    public UberClientSecret[] newUberClientSecretArray(int size) {
        return new UberClientSecret[size];
    }
}
