/*
 * Rebuilds RideDetail objects and arrays from a Parcel. The untyped Creator overrides delegate to
 * the typed methods.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideDetail; it reads through the RideDetail Parcel constructor.
 */
final class RideDetailCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newRideDetail(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideDetailArray(size);
    }

    public RideDetail newRideDetail(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; the
        // value 0 is passed unchanged.
        return new RideDetail(in, (byte) 0);
    }

    public RideDetail[] newRideDetailArray(int size) {
        return new RideDetail[size];
    }
}
