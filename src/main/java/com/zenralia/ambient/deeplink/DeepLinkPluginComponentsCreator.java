/*
 * Parcelable creator for DeepLinkPluginComponents. Unmarshalling is left to the class's Parcel
 * constructor, and newArray gives a typed array. Both overrides only forward to the typed helpers.
 */
package com.zenralia.ambient.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepLinkPluginComponentsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createDeepLinkPluginComponents(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDeepLinkPluginComponentsArray(size);
    }

    public DeepLinkPluginComponents createDeepLinkPluginComponents(Parcel in) {
        return new DeepLinkPluginComponents(in);
    }

    public DeepLinkPluginComponents[] newDeepLinkPluginComponentsArray(int size) {
        return new DeepLinkPluginComponents[size];
    }
}
