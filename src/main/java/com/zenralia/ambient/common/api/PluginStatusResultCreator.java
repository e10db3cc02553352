package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for PluginStatusResult; it reads through the result's Parcel constructor.
 */
final class PluginStatusResultCreator implements Parcelable.Creator<PluginStatusResult> {

    @Override
    public PluginStatusResult createFromParcel(Parcel in) {
        return new PluginStatusResult(in);
    }

    @Override
    public PluginStatusResult[] newArray(int size) {
        return new PluginStatusResult[size];
    }
}
