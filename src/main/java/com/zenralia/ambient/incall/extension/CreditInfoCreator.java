/*
 * Unmarshals CreditInfo instances and typed arrays; the Object-returning Parcelable.Creator
 * methods forward to typed methods.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

final class CreditInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createCreditInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newCreditInfoArray(size);
    }

    public CreditInfo createCreditInfo(Parcel in) {
        // Always passes a zero byte as the second argument.
        return new CreditInfo(in, (byte) 0);
    }

    public CreditInfo[] newCreditInfoArray(int size) {
        return new CreditInfo[size];
    }
}
