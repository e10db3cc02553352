/*
 * Parcelable.Creator for InCallProviderInfo. createFromParcel delegates to parseFromParcel, which
 * calls the constructor taking a Parcel and a byte 0. newArray returns an InCallProviderInfo array
 * of the given size.
 */
package com.zenralia.ambient.incall.util;

import android.os.Parcel;
import android.os.Parcelable;

final class InCallProviderInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return parseFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public InCallProviderInfo parseFromParcel(Parcel in) {
        return new InCallProviderInfo(in, (byte) 0);
    }

    public InCallProviderInfo[] createArray(int size) {
        return new InCallProviderInfo[size];
    }

}
