/*
 * Parcelable creator for PluginRideDetailResult. The untyped overrides route to typed helpers: one
 * hands the Parcel to the result's own constructor, and the other allocates a typed array whose
 * slots all start as null.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class RideDetailResultCreator
        implements Parcelable.Creator {

    public RideSharingPluginResult.PluginRideDetailResult readRideDetailResult(Parcel parcel) {
        // The Parcel must be positioned at this result's data, since reading advances it.
        return new RideSharingPluginResult.PluginRideDetailResult(parcel);
    }

    public RideSharingPluginResult.PluginRideDetailResult[] newRideDetailResultArray(int size) {
        return new RideSharingPluginResult.PluginRideDetailResult[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return readRideDetailResult(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideDetailResultArray(size);
    }
}
