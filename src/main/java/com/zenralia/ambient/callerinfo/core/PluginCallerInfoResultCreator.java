/*
 * Rebuilds PluginCallerInfoResult objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel and newArray forward to the named helpers, which call the type's Parcel
 * constructor and allocate a typed array.
 */
package com.zenralia.ambient.callerinfo.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult;

public final class PluginCallerInfoResultCreator
        implements Parcelable.Creator<PluginStatusResult.PluginCallerInfoResult> {
    public PluginStatusResult.PluginCallerInfoResult createCallerInfoResult(Parcel in) {
        return new PluginStatusResult.PluginCallerInfoResult(in);
    }

    /**
     * Returns an array of size nulls for the framework to fill; a negative size throws
     * NegativeArraySizeException.
     */
    public PluginStatusResult.PluginCallerInfoResult[] newCallerInfoResultArray(int size) {
        return new PluginStatusResult.PluginCallerInfoResult[size];
    }

    @Override
    public PluginStatusResult.PluginCallerInfoResult createFromParcel(Parcel source) {
        return createCallerInfoResult(source);
    }

    @Override
    public PluginStatusResult.PluginCallerInfoResult[] newArray(int size) {
        return newCallerInfoResultArray(size);
    }
}
