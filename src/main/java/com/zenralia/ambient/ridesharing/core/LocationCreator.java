/*
 * Rebuilds Location objects and arrays from a Parcel. The untyped Creator overrides delegate to
 * the typed methods.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Location; it reads through the Location Parcel constructor.
 */
final class LocationCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newLocation(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newLocationArray(size);
    }

    public Location newLocation(Parcel in) {
        return new Location(in);
    }

    public Location[] newLocationArray(int size) {
        // Elements start as null, and the runtime type stays Location[] behind the Object[]
        // signature.
        return new Location[size];
    }
}
