/*
 * Parcelable wrapper around a list of DeepLinkPluginComponentInfo, read and written as a typed
 * list.
 */
package com.zenralia.ambient.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The deep-link plugin components, as a typed list of DeepLinkPluginComponentInfo.
 */
public class DeepLinkPluginComponents implements Parcelable {

    public static final Parcelable.Creator CREATOR = new DeepLinkPluginComponentsCreator();
    private final List<DeepLinkPluginComponentInfo> mComponents;

    DeepLinkPluginComponents(Parcel in) {
        // Reads through DeepLinkPluginComponentInfo.CREATOR to match the writeTypedList in
        // writeToParcel, so both sides must keep the same format.
        mComponents = in.createTypedArrayList(DeepLinkPluginComponentInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mComponents);
    }
}
