/*
 * Rebuilds Passenger objects and arrays from a Parcel. The raw Creator overrides forward to the
 * typed methods, which call the Passenger constructor or allocate a Passenger array.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Passenger; it reads through the Passenger Parcel constructor.
 */
final class PassengerCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newPassenger(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newPassengerArray(size);
    }

    public Passenger newPassenger(Parcel in) {
        return new Passenger(in);
    }

    public Passenger[] newPassengerArray(int size) {
        return new Passenger[size];
    }
}
