/*
 * Rebuilds CancelRequest objects and typed arrays from a Parcel. The raw Creator overrides only
 * forward to the typed methods below.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for CancelRequest; it reads through the CancelRequest Parcel constructor.
 */
final class CancelRequestCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newCancelRequest(in);
    }

    @Override
    public Object[] newArray(int size) {
        // Every element starts as null, and the array's runtime type is CancelRequest[].
        return newCancelRequestArray(size);
    }

    public CancelRequest newCancelRequest(Parcel in) {
        return new CancelRequest(in);
    }

    public CancelRequest[] newCancelRequestArray(int size) {
        return new CancelRequest[size];
    }
}
