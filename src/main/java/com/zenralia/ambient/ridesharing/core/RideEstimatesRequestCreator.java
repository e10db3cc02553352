/*
 * Rebuilds RideEstimatesRequest objects and arrays from a Parcel. The raw Creator overrides
 * forward to the typed methods, which build one request or allocate an array.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideEstimatesRequest; it reads through the RideEstimatesRequest Parcel constructor.
 */
final class RideEstimatesRequestCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newRideEstimatesRequest(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideEstimatesRequestArray(size);
    }

    public RideEstimatesRequest newRideEstimatesRequest(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; 0 is
        // passed unchanged.
        return new RideEstimatesRequest(in, (byte) 0);
    }

    public RideEstimatesRequest[] newRideEstimatesRequestArray(int size) {
        return new RideEstimatesRequest[size];
    }
}
