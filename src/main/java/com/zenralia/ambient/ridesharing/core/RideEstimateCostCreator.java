/*
 * Rebuilds RideEstimateCost objects and arrays from a Parcel. The raw Creator overrides forward to
 * the typed methods below.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideEstimateCost; it reads through the RideEstimateCost Parcel constructor.
 */
final class RideEstimateCostCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newRideEstimateCost(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideEstimateCostArray(size);
    }

    public RideEstimateCost newRideEstimateCost(Parcel in) {
        // The byte argument selects the RideEstimateCost constructor overload that takes a Parcel
        // and a byte; 0 is passed as is.
        return new RideEstimateCost(in, (byte) 0);
    }

    public RideEstimateCost[] newRideEstimateCostArray(int size) {
        return new RideEstimateCost[size];
    }
}
