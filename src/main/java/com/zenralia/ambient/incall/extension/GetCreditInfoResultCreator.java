/*
 * Recreates GetCreditInfoResult values from a Parcel for Parcelable consumers, routing the generic
 * createFromParcel and newArray calls to typed methods.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

final class GetCreditInfoResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createGetCreditInfoResult(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newGetCreditInfoResultArray(size);
    }

    public GetCreditInfoResult createGetCreditInfoResult(Parcel in) {
        return new GetCreditInfoResult(in, (byte) 0);
    }

    public GetCreditInfoResult[] newGetCreditInfoResultArray(int size) {
        // Elements stay null until the caller fills them.
        return new GetCreditInfoResult[size];
    }
}
