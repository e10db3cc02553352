/*
 * Rebuilds RideRequestResponse objects and arrays from a Parcel. Being declared for
 * RideRequestResponse, the Creator overrides return typed results, so callers need no casts.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideRequestResponse; it reads through the RideRequestResponse Parcel constructor.
 */
final class RideRequestResponseCreator implements Parcelable.Creator<RideRequestResponse> {

    @Override
    public RideRequestResponse createFromParcel(Parcel in) {
        return newRideRequestResponse(in);
    }

    @Override
    public RideRequestResponse[] newArray(int size) {
        return newRideRequestResponseArray(size);
    }

    public RideRequestResponse newRideRequestResponse(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; the
        // value 0 is passed unchanged.
        return new RideRequestResponse(in, (byte) 0);
    }

    public RideRequestResponse[] newRideRequestResponseArray(int size) {
        return new RideRequestResponse[size];
    }
}
