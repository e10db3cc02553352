/*
 * Parcelable creator for PluginRideTypesResult. The untyped overrides delegate to typed helpers:
 * reading hands the Parcel to the result's constructor, and array creation returns a typed array
 * whose entries all start as null.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class RideTypesResultCreator
        implements Parcelable.Creator {

    public RideSharingPluginResult.PluginRideTypesResult readRideTypesResult(Parcel parcel) {
        // Parsing errors surface from the result's constructor, because this creator does no
        // checking of its own.
        return new RideSharingPluginResult.PluginRideTypesResult(parcel);
    }

    public RideSharingPluginResult.PluginRideTypesResult[] newRideTypesResultArray(int size) {
        return new RideSharingPluginResult.PluginRideTypesResult[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return readRideTypesResult(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideTypesResultArray(size);
    }
}
