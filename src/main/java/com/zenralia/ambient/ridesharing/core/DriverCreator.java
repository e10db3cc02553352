/*
 * Rebuilds Driver objects and arrays from a Parcel. The raw Creator overrides forward to the typed
 * methods, which call the Driver constructor or allocate a Driver array.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Driver; it reads through the Driver Parcel constructor.
 */
final class DriverCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newDriver(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newDriverArray(size);
    }

    public Driver newDriver(Parcel in) {
        return new Driver(in);
    }

    public Driver[] newDriverArray(int size) {
        return new Driver[size];
    }
}
