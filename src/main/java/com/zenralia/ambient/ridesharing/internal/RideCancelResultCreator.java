/*
 * Rebuilds PluginRideCancelResult objects from a Parcel for Android's Parcelable machinery. The
 * untyped createFromParcel and newArray overrides delegate to typed helpers, which call the
 * result's Parcel constructor or allocate an array of empty references.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class RideCancelResultCreator
        implements Parcelable.Creator {

    public RideSharingPluginResult.PluginRideCancelResult readRideCancelResult(Parcel parcel) {
        // The result's constructor consumes the fields, so it must read them in the order they
        // were written.
        return new RideSharingPluginResult.PluginRideCancelResult(parcel);
    }

    public RideSharingPluginResult.PluginRideCancelResult[] newRideCancelResultArray(int size) {
        return new RideSharingPluginResult.PluginRideCancelResult[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readRideCancelResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideCancelResultArray(size);
    }
}
