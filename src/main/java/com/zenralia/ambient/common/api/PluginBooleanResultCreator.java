/*
 * Typed Creator that rebuilds PluginStatusResult.PluginBooleanResult instances and arrays when
 * they are unmarshalled from a Parcel.
 */
package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for PluginBooleanResult; it reads through the result's Parcel constructor.
 */
final class PluginBooleanResultCreator implements Parcelable.Creator<PluginStatusResult.PluginBooleanResult> {

    @Override
    public PluginStatusResult.PluginBooleanResult createFromParcel(Parcel in) {
        return new PluginStatusResult.PluginBooleanResult(in);
    }

    @Override
    public PluginStatusResult.PluginBooleanResult[] newArray(int size) {
        // The array holds size null entries for the caller to fill.
        return new PluginStatusResult.PluginBooleanResult[size];
    }
}
