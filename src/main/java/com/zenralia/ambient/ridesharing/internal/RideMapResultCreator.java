/*
 * Parcelable creator for PluginRideMapResult. Each untyped override forwards to a typed helper:
 * reading builds the result through its Parcel constructor, and array creation returns a typed
 * array of the requested length.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class RideMapResultCreator
        implements Parcelable.Creator {

    public RideSharingPluginResult.PluginRideMapResult readRideMapResult(Parcel parcel) {
        // Reading advances the Parcel past this result's fields, so any following values are read
        // from that point.
        return new RideSharingPluginResult.PluginRideMapResult(parcel);
    }

    public RideSharingPluginResult.PluginRideMapResult[] newRideMapResultArray(int size) {
        return new RideSharingPluginResult.PluginRideMapResult[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return readRideMapResult(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideMapResultArray(size);
    }
}
