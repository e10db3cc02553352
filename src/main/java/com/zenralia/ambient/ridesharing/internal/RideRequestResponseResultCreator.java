/*
 * Parcelable creator for PluginRideRequestResponseResult. createFromParcel and newArray pass
 * straight through to typed helpers: one builds the result from the Parcel through its
 * constructor, and the other allocates a typed array of null slots.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class RideRequestResponseResultCreator
        implements Parcelable.Creator {

    public RideSharingPluginResult.PluginRideRequestResponseResult readRideRequestResponseResult(Parcel parcel) {
        // The constructor reads from the Parcel's current position, so the caller must have
        // written this result at that point.
        return new RideSharingPluginResult.PluginRideRequestResponseResult(parcel);
    }

    public RideSharingPluginResult.PluginRideRequestResponseResult[] newRideRequestResponseResultArray(int size) {
        return new RideSharingPluginResult.PluginRideRequestResponseResult[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readRideRequestResponseResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideRequestResponseResultArray(size);
    }
}
