/*
 * Adds no fields to PluginStatusResult$PluginPayloadResult, so its parcel layout is entirely the
 * superclass's; CREATOR lets the framework rebuild it.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult$PluginPayloadResult;

public final class RideSharingPluginResult$PluginRideCancelResult extends PluginStatusResult$PluginPayloadResult {

    public static final Parcelable.Creator CREATOR = new PluginRideCancelResultCreator();

    public RideSharingPluginResult$PluginRideCancelResult() {
        super();
    }

    /**
     * Hands the parcel unchanged to the superclass constructor; nothing is read here.
     */
    public RideSharingPluginResult$PluginRideCancelResult(Parcel in) {
        super(in);
    }

}
