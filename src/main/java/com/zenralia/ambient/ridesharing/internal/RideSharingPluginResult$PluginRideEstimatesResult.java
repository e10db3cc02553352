/*
 * Declares no fields of its own, so parceling follows PluginStatusResult$PluginPayloadResult;
 * CREATOR supplies the framework's rebuild hook.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult$PluginPayloadResult;

public final class RideSharingPluginResult$PluginRideEstimatesResult extends PluginStatusResult$PluginPayloadResult {

    public static final Parcelable.Creator CREATOR = new PluginRideEstimatesResultCreator();

    public RideSharingPluginResult$PluginRideEstimatesResult() {
    }

    /**
     * With no fields of its own to read, any reading of the parcel belongs to the superclass
     * constructor.
     */
    public RideSharingPluginResult$PluginRideEstimatesResult(Parcel in) {
        super(in);
    }

}
