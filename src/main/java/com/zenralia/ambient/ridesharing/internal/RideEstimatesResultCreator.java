/*
 * Supplies PluginRideEstimatesResult instances to code that unparcels them. createFromParcel
 * delegates to readRideEstimatesResult, which lets the result's Parcel constructor do the reading,
 * while newArray delegates to a helper that builds a typed array of null entries.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class RideEstimatesResultCreator
        implements Parcelable.Creator {

    public RideSharingPluginResult.PluginRideEstimatesResult readRideEstimatesResult(Parcel parcel) {
        return new RideSharingPluginResult.PluginRideEstimatesResult(parcel);
    }

    public RideSharingPluginResult.PluginRideEstimatesResult[] newRideEstimatesResultArray(int size) {
        // A size of zero gives an empty array, and a negative size throws
        // NegativeArraySizeException.
        return new RideSharingPluginResult.PluginRideEstimatesResult[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return readRideEstimatesResult(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideEstimatesResultArray(size);
    }
}
