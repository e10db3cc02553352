/*
 * A distinct payload result type with no fields of its own, so the superclass alone defines what
 * is written and read through a Parcel.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult$PluginPayloadResult;

public final class RideSharingPluginResult$PluginRideRequestResponseResult extends PluginStatusResult$PluginPayloadResult {

    public static final Parcelable.Creator CREATOR = new PluginRideRequestResponseResultCreator();

    public RideSharingPluginResult$PluginRideRequestResponseResult() {
    }

    /**
     * Delegates the whole parcel to the superclass constructor; this class reads nothing.
     */
    public RideSharingPluginResult$PluginRideRequestResponseResult(Parcel in) {
        super(in);
    }

}
