/*
 * Reconstructs SubscriptionInfo objects and arrays from a Parcel; createFromParcel and newArray
 * only forward to the typed methods below.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

final class SubscriptionInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createSubscriptionInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newSubscriptionInfoArray(size);
    }

    public SubscriptionInfo createSubscriptionInfo(Parcel in) {
        return new SubscriptionInfo(in, (byte) 0);
    }

    public SubscriptionInfo[] newSubscriptionInfoArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new SubscriptionInfo[size];
    }
}
