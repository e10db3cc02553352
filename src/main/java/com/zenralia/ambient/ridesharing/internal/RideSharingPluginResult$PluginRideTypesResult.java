/*
 * Carries no state beyond PluginStatusResult$PluginPayloadResult; CREATOR and the Parcel
 * constructor let the framework rebuild it.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult$PluginPayloadResult;

public final class RideSharingPluginResult$PluginRideTypesResult extends PluginStatusResult$PluginPayloadResult {

    public static final Parcelable.Creator CREATOR = new PluginRideTypesResultCreator();

    /**
     * The empty body still invokes the superclass's no-argument constructor implicitly.
     */
    public RideSharingPluginResult$PluginRideTypesResult() {
    }

    public RideSharingPluginResult$PluginRideTypesResult(Parcel in) {
        super(in);
    }

}
