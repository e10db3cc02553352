/*
 * Rebuilds RideRequest objects and arrays from a Parcel. The untyped Creator overrides delegate to
 * the typed methods.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideRequest; it reads through the RideRequest Parcel constructor.
 */
final class RideRequestCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newRideRequest(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideRequestArray(size);
    }

    public RideRequest newRideRequest(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; the
        // value 0 is passed unchanged.
        return new RideRequest(in, (byte) 0);
    }

    public RideRequest[] newRideRequestArray(int size) {
        return new RideRequest[size];
    }
}
