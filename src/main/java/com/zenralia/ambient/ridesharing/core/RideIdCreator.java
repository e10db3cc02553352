/*
 * Rebuilds RideId objects and arrays from a Parcel. The untyped Creator overrides delegate to the
 * typed methods.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideId; it reads through the RideId Parcel constructor.
 */
final class RideIdCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newRideId(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideIdArray(size);
    }

    public RideId newRideId(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte.
        return new RideId(in, (byte) 0);
    }

    public RideId[] newRideIdArray(int size) {
        return new RideId[size];
    }
}
