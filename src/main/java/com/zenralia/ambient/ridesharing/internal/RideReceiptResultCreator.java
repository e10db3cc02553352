/*
 * Turns Parcel data back into PluginRideReceiptResult objects. The framework-facing overrides
 * return Object but delegate to typed helpers, so the concrete result and array types are the ones
 * produced, never a plain Object array.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class RideReceiptResultCreator
        implements Parcelable.Creator {

    public RideSharingPluginResult.PluginRideReceiptResult readRideReceiptResult(Parcel parcel) {
        // Field decoding lives entirely in the result's Parcel constructor, and this creator adds
        // no checks of its own.
        return new RideSharingPluginResult.PluginRideReceiptResult(parcel);
    }

    public RideSharingPluginResult.PluginRideReceiptResult[] newRideReceiptResultArray(int size) {
        return new RideSharingPluginResult.PluginRideReceiptResult[size];
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return readRideReceiptResult(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideReceiptResultArray(size);
    }
}
