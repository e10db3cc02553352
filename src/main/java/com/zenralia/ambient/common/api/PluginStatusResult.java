package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.internal.BaseResult;

/**
 * Status code and optional message carried across a Parcel; the defaults are 0 and null.
 */
public class PluginStatusResult extends BaseResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PluginStatusResultCreator();
    private int mStatusCode = 0;
    private String mMessage = null;

    public PluginStatusResult() {
    }

    /**
     * Reads in the same order writeToParcel writes: the int code first, then the message string.
     */
    public PluginStatusResult(Parcel in) {
        this.mStatusCode = in.readInt();
        this.mMessage = in.readString();
    }

    public final void setStatusCode(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public final void setMessage(String message) {
        this.mMessage = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mStatusCode);
        dest.writeString(this.mMessage);
    }
}
