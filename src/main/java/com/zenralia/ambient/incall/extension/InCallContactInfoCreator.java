package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Backs InCallContactInfo.CREATOR. It returns Object, so callers cast the result.
 */
final class InCallContactInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createInCallContactInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newInCallContactInfoArray(size);
    }

    /**
     * This calls the package-private (Parcel, byte) constructor, so this class must stay in the same package.
     */
    public InCallContactInfo createInCallContactInfo(Parcel in) {
        return new InCallContactInfo(in, (byte) 0);
    }

    public InCallContactInfo[] newInCallContactInfoArray(int size) {
        return new InCallContactInfo[size];
    }
}
