/*
 * Wraps a single subscription id string, written and read as one string inside a ParcelHelper
 * writer or reader block, and compares instances by that id.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ObjectUtils;

public class SubscriptionInfo implements Parcelable {

    /**
     * Starts null; Parcel.writeString accepts null, so a null id is written as is and read back as
     * null.
     */
    private String subscriptionId = null;

    public static final Creator<SubscriptionInfo> CREATOR = new SubscriptionInfoCreator();

    // Used by the creator.
    SubscriptionInfo(Parcel source, byte unused) {
        this(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(out);
        writer.start(0);
        out.writeString(subscriptionId);
        writer.finish();
    }

    private SubscriptionInfo(Parcel source) {
        ParcelReader reader = ParcelHelper.createReader(source);
        int version = reader.start();
        // When the version is negative the id is not read and stays null.
        if (version >= 0) {
            subscriptionId = source.readString();
        }
        reader.finish();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SubscriptionInfo) {
            return ObjectUtils.equals(((SubscriptionInfo) o).subscriptionId, subscriptionId);
        }
        return false;
    }
}
