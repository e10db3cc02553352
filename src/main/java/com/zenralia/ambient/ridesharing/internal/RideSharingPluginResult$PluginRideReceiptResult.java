/*
 * Adds no state to PluginStatusResult$PluginPayloadResult; the class exists as a distinct type
 * with its own CREATOR for unparceling.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult$PluginPayloadResult;

public final class RideSharingPluginResult$PluginRideReceiptResult extends PluginStatusResult$PluginPayloadResult {

    public static final Parcelable.Creator CREATOR = new PluginRideReceiptResultCreator();

    /**
     * The empty body implicitly calls the no-argument superclass constructor.
     */
    public RideSharingPluginResult$PluginRideReceiptResult() {
    }

    public RideSharingPluginResult$PluginRideReceiptResult(Parcel in) {
        super(in);
    }

}
