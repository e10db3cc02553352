/*
 * A payload result subclass with no added state; CREATOR and the Parcel constructor let instances
 * cross a Parcel like their superclass.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult$PluginPayloadResult;

public final class RideSharingPluginResult$PluginRideMapResult extends PluginStatusResult$PluginPayloadResult {

    public static final Parcelable.Creator CREATOR = new PluginRideMapResultCreator();

    public RideSharingPluginResult$PluginRideMapResult() {
        super();
    }

    /**
     * Passes the parcel straight through; this class declares nothing to read after the superclass
     * constructor returns.
     */
    public RideSharingPluginResult$PluginRideMapResult(Parcel in) {
        super(in);
    }

}
