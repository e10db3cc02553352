/*
 * Parcelable creator for the DeepLinkApplicationType enum. It restores a value by reading its
 * constant name as a string, so the writer must have written that name.
 */
package com.zenralia.ambient.deeplink.applicationtype;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepLinkApplicationTypeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createDeepLinkApplicationType(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDeepLinkApplicationTypeArray(size);
    }

    public DeepLinkApplicationType createDeepLinkApplicationType(Parcel in) {
        // valueOf needs the exact constant name. An unknown name throws IllegalArgumentException,
        // and a null string throws NullPointerException.
        return DeepLinkApplicationType.valueOf(in.readString());
    }

    public DeepLinkApplicationType[] newDeepLinkApplicationTypeArray(int size) {
        return new DeepLinkApplicationType[size];
    }
}
