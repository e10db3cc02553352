/*
 * A payload result type with no state beyond its superclass; CREATOR and the Parcel constructor
 * let it be rebuilt after crossing a Parcel.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult$PluginPayloadResult;

public final class RideSharingPluginResult$PluginRideDetailResult extends PluginStatusResult$PluginPayloadResult {

    public static final Parcelable.Creator CREATOR = new PluginRideDetailResultCreator();

    /**
     * The empty body still runs the superclass's no-argument constructor implicitly.
     */
    public RideSharingPluginResult$PluginRideDetailResult() {
    }

    public RideSharingPluginResult$PluginRideDetailResult(Parcel in) {
        super(in);
    }

}
