/*
 * Serves as the Parcelable.Creator stored in LookupRequest's CREATOR. createFromParcel and
 * newArray forward to helpers that call the package-private Parcel constructor and allocate an
 * array of nulls.
 */
package com.zenralia.ambient.callerinfo.extension;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper class to create LookupRequest objects from a Parcel
 */
final class LookupRequestCreator
        implements Parcelable.Creator<LookupRequest> {
    public LookupRequest createLookupRequest(Parcel in) {
        return new LookupRequest(in);
    }

    public LookupRequest[] newLookupRequestArray(int capacity) {
        return new LookupRequest[capacity];
    }

    @Override
    public LookupRequest createFromParcel(Parcel source) {
        return createLookupRequest(source);
    }

    @Override
    public LookupRequest[] newArray(int size) {
        return newLookupRequestArray(size);
    }
}
