/*
 * Supplies HintTextResult instances and arrays to the Parcelable framework, with the Object-typed
 * interface methods delegating to typed counterparts.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

final class HintTextResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createHintTextResult(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newHintTextResultArray(size);
    }

    public HintTextResult createHintTextResult(Parcel in) {
        // Delegates to the Parcel-and-byte constructor, always with zero.
        return new HintTextResult(in, (byte) 0);
    }

    public HintTextResult[] newHintTextResultArray(int size) {
        return new HintTextResult[size];
    }
}
