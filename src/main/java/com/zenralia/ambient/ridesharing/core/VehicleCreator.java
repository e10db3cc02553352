/*
 * Parcelable.Creator for Vehicle. createFromParcel passes the Parcel with a byte 0 to Vehicle's
 * two-argument constructor, and newArray returns a Vehicle array of the requested size.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

final class VehicleCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newVehicle(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newVehicleArray(size);
    }

    public Vehicle newVehicle(Parcel in) {
        return new Vehicle(in, (byte) 0);
    }

    public Vehicle[] newVehicleArray(int size) {
        return new Vehicle[size];
    }
}
