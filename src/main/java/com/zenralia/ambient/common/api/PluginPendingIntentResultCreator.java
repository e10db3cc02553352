/*
 * Typed Creator that rebuilds PluginStatusResult.PluginPendingIntentResult instances and arrays
 * when they are unmarshalled from a Parcel.
 */
package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for PluginPendingIntentResult; it reads through the result's Parcel constructor.
 */
final class PluginPendingIntentResultCreator implements Parcelable.Creator<PluginStatusResult.PluginPendingIntentResult> {

    @Override
    public PluginStatusResult.PluginPendingIntentResult createFromParcel(Parcel in) {
        return new PluginStatusResult.PluginPendingIntentResult(in);
    }

    @Override
    public PluginStatusResult.PluginPendingIntentResult[] newArray(int size) {
        // The array holds size null entries for the caller to fill.
        return new PluginStatusResult.PluginPendingIntentResult[size];
    }
}
