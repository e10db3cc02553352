/*
 * Rebuilds CreditBalance objects and arrays for Android's Parcelable machinery, with the untyped
 * interface methods delegating to typed ones.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

final class CreditBalanceCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createCreditBalance(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newCreditBalanceArray(size);
    }

    public CreditBalance createCreditBalance(Parcel in) {
        // Passes the parcel with a constant zero byte to the two-argument constructor.
        return new CreditBalance(in, (byte) 0);
    }

    public CreditBalance[] newCreditBalanceArray(int size) {
        return new CreditBalance[size];
    }
}
