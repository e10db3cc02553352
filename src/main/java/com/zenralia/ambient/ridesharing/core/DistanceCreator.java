/*
 * Rebuilds Distance objects and arrays from a Parcel. The untyped Creator overrides delegate to
 * the typed methods.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Distance; it reads through the Distance Parcel constructor.
 */
final class DistanceCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newDistance(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newDistanceArray(size);
    }

    public Distance newDistance(Parcel in) {
        return new Distance(in);
    }

    public Distance[] newDistanceArray(int size) {
        // Elements start as null, and the runtime type stays Distance[] behind the Object[]
        // signature.
        return new Distance[size];
    }
}
