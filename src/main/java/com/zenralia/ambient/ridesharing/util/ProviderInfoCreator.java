/*
 * Rebuilds ProviderInfo objects and arrays from a Parcel. The untyped Creator overrides forward to
 * the typed methods, which call the ProviderInfo constructor or allocate an array.
 */
package com.zenralia.ambient.ridesharing.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ProviderInfo; it reads through the ProviderInfo Parcel constructor.
 */
final class ProviderInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newProviderInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newProviderInfoArray(size);
    }

    public ProviderInfo newProviderInfo(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; 0 is
        // passed as is.
        return new ProviderInfo(in, (byte) 0);
    }

    public ProviderInfo[] newProviderInfoArray(int size) {
        return new ProviderInfo[size];
    }
}
