/*
 * Parcelable creator for DeepLinkPluginComponentInfo. createFromParcel passes the Parcel to the
 * class's own constructor, which reads the fields. newArray returns a typed array of the given
 * size.
 */
package com.zenralia.ambient.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepLinkPluginComponentInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createDeepLinkPluginComponentInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDeepLinkPluginComponentInfoArray(size);
    }

    public DeepLinkPluginComponentInfo createDeepLinkPluginComponentInfo(Parcel in) {
        return new DeepLinkPluginComponentInfo(in);
    }

    /**
     * Every slot starts as null until the caller fills it.
     */
    public DeepLinkPluginComponentInfo[] newDeepLinkPluginComponentInfoArray(int size) {
        return new DeepLinkPluginComponentInfo[size];
    }
}
