/*
 * Rebuilds Duration objects and arrays from a Parcel. The untyped Creator overrides delegate to
 * the typed methods.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Duration; it reads through the Duration Parcel constructor.
 */
final class DurationCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newDuration(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newDurationArray(size);
    }

    public Duration newDuration(Parcel in) {
        return new Duration(in);
    }

    public Duration[] newDurationArray(int size) {
        // Elements start as null, and the runtime type stays Duration[] behind the Object[]
        // signature.
        return new Duration[size];
    }
}
