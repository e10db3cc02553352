package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload result with the inherited parcel layout; only its Creator differs.
 */
public final class PluginStatusResult$PluginBooleanResult extends PluginStatusResult$PluginPayloadResult {
    public static final Parcelable.Creator CREATOR = new PluginBooleanResultCreator();

    public PluginStatusResult$PluginBooleanResult() {
    }

    public PluginStatusResult$PluginBooleanResult(Parcel in) {
        super(in);
    }
}
