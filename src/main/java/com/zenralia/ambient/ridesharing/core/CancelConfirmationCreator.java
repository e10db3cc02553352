/*
 * Rebuilds CancelConfirmation objects and arrays from a Parcel for Android's Parcelable machinery.
 * The untyped Creator overrides only forward to the typed methods, which do the work.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for CancelConfirmation; it reads through the CancelConfirmation Parcel constructor.
 */
final class CancelConfirmationCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newCancelConfirmation(in);
    }

    @Override
    public Object[] newArray(int size) {
        // The array's runtime type is CancelConfirmation[], so the Object[] result can be cast
        // back to it.
        return newCancelConfirmationArray(size);
    }

    public CancelConfirmation newCancelConfirmation(Parcel in) {
        return new CancelConfirmation(in);
    }

    public CancelConfirmation[] newCancelConfirmationArray(int size) {
        return new CancelConfirmation[size];
    }
}
