package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same parcel layout as the payload result; its Creator is what distinguishes this subtype.
 */
public final class PluginStatusResult$PluginPendingIntentResult extends PluginStatusResult$PluginPayloadResult {
    public static final Parcelable.Creator CREATOR = new PluginPendingIntentResultCreator();

    public PluginStatusResult$PluginPendingIntentResult() {
    }

    public PluginStatusResult$PluginPendingIntentResult(Parcel in) {
        super(in);
    }
}
