/*
 * Parcelable creator that rebuilds DeepLink objects through DeepLink's Parcel constructor and
 * makes DeepLink arrays of the requested size. Each untyped override delegates to its typed
 * method.
 */
package com.zenralia.ambient.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepLinkCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createDeepLink(source);
    }

    public DeepLink createDeepLink(Parcel in) {
        return new DeepLink(in, (byte) 0);
    }

    @Override
    public Object[] newArray(int size) {
        return newDeepLinkArray(size);
    }

    public DeepLink[] newDeepLinkArray(int size) {
        return new DeepLink[size];
    }
}
