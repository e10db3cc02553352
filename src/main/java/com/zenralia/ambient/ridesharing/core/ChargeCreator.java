/*
 * Rebuilds Charge objects and arrays from a Parcel. The raw Creator overrides forward to typed
 * methods that call the Charge constructor or allocate a Charge array.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Charge; it reads through the Charge Parcel constructor.
 */
final class ChargeCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newCharge(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newChargeArray(size);
    }

    public Charge newCharge(Parcel in) {
        return new Charge(in);
    }

    public Charge[] newChargeArray(int size) {
        return new Charge[size];
    }
}
