/*
 * Parcelable creator for the DeepLinkContentType enum. It reads one string and maps it back to the
 * constant of that name.
 */
package com.zenralia.ambient.deeplink.linkcontent;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepLinkContentTypeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createDeepLinkContentType(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDeepLinkContentTypeArray(size);
    }

    public DeepLinkContentType createDeepLinkContentType(Parcel in) {
        // A name with no matching constant throws IllegalArgumentException, and null throws
        // NullPointerException.
        return DeepLinkContentType.valueOf(in.readString());
    }

    public DeepLinkContentType[] newDeepLinkContentTypeArray(int size) {
        return new DeepLinkContentType[size];
    }
}
