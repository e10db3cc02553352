/*
 * Applies the same Parcelable.Creator pattern to PluginPayloadResult. createFromParcel hands the
 * Parcel to that type's Parcel constructor through createPayloadResult, and newArray allocates an
 * array of nulls through newPayloadResultArray.
 */
package com.zenralia.ambient.callerinfo.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult;

public final class PluginPayloadResultCreator
        implements Parcelable.Creator<PluginStatusResult.PluginPayloadResult> {
    /**
     * The order in which the Parcel is read is set by the PluginPayloadResult constructor, not
     * here.
     */
    public PluginStatusResult.PluginPayloadResult createPayloadResult(Parcel in) {
        return new PluginStatusResult.PluginPayloadResult(in);
    }

    public PluginStatusResult.PluginPayloadResult[] newPayloadResultArray(int size) {
        return new PluginStatusResult.PluginPayloadResult[size];
    }

    @Override
    public PluginStatusResult.PluginPayloadResult createFromParcel(Parcel source) {
        return createPayloadResult(source);
    }

    @Override
    public PluginStatusResult.PluginPayloadResult[] newArray(int size) {
        return newPayloadResultArray(size);
    }
}
