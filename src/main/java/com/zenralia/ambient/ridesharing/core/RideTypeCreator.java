/*
 * Rebuilds RideType objects and arrays from a Parcel. The Creator is declared for RideType, so its
 * overrides return typed results directly.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideType; it reads through the RideType Parcel constructor.
 */
final class RideTypeCreator implements Parcelable.Creator<RideType> {

    @Override
    public RideType createFromParcel(Parcel in) {
        return newRideType(in);
    }

    @Override
    public RideType[] newArray(int size) {
        return newRideTypeArray(size);
    }

    public RideType newRideType(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; the
        // value 0 is passed unchanged.
        return new RideType(in, (byte) 0);
    }

    public RideType[] newRideTypeArray(int size) {
        return new RideType[size];
    }
}
