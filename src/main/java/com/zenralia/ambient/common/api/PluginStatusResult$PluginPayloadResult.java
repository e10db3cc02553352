package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.a.b;

public class PluginStatusResult$PluginPayloadResult extends PluginStatusResult {
    public static final Parcelable.Creator CREATOR = new PluginPayloadResultCreator();
    private Object value;

    public PluginStatusResult$PluginPayloadResult() {
    }

    /**
     * Read order mirrors writeToParcel: base fields, then the value, then the closing b call.
     */
    protected PluginStatusResult$PluginPayloadResult(Parcel in) {
        super(in);
        // Uses this class's loader so readValue can rebuild Parcelable payloads.
        this.value = in.readValue(this.getClass().getClassLoader());
        b.a(in, true).finish();
    }

    public final void setObject(Object value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.value);
        b.a(0, dest, true).finish();
    }
}
