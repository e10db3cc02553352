/*
 * Rebuilds RideEstimate objects and arrays from a Parcel. The untyped Creator overrides delegate
 * to the typed methods.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideEstimate; it reads through the RideEstimate Parcel constructor.
 */
final class RideEstimateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newRideEstimate(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideEstimateArray(size);
    }

    public RideEstimate newRideEstimate(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; the
        // value 0 is passed unchanged.
        return new RideEstimate(in, (byte) 0);
    }

    public RideEstimate[] newRideEstimateArray(int size) {
        return new RideEstimate[size];
    }
}
