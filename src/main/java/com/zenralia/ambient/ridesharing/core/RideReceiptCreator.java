/*
 * Rebuilds RideReceipt objects and arrays from a Parcel. The raw Creator overrides forward to the
 * typed methods below.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for RideReceipt; it reads through the RideReceipt Parcel constructor.
 */
final class RideReceiptCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newRideReceipt(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newRideReceiptArray(size);
    }

    public RideReceipt newRideReceipt(Parcel in) {
        // The byte argument selects the constructor overload that takes a Parcel and a byte; the
        // value 0 is passed unchanged.
        return new RideReceipt(in, (byte) 0);
    }

    public RideReceipt[] newRideReceiptArray(int size) {
        return new RideReceipt[size];
    }
}
