/*
 * Carries the id of the ride to cancel and an extras Bundle across a Parcel, with value equality
 * over both. The only constructor takes a Parcel, so every instance is built from parcelled data,
 * read as the ride id string then the Bundle, the same order writeToParcel writes them between its
 * start and finish calls.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

/**
 * A request to cancel the ride with the given ride id.
 */
public class CancelRequest implements Parcelable {

    public final static Creator CREATOR = new CancelRequestCreator();

    protected CancelRequest(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        // A negative start() result rejects the data before any field is read.
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version code");

        // The id travels as the string from getId() and is wrapped in a new RideId on read.
        rideId = new RideId(in.readString());

        mExtras = in.readBundle();

        reader.finish();
    }

    private final RideId rideId;

    private final Bundle mExtras;

    public RideId getRideId() {
        return rideId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(dest);
        writer.start(0);

        dest.writeString(rideId.getId());
        dest.writeBundle(mExtras);

        writer.finish();
    }

    @Override
    public String toString() {
        return "{rideId=" + rideId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CancelRequest that = (CancelRequest) o;

        if (!rideId.equals(that.rideId)) return false;
        // Sizes must match first; then each key's value must equal the other side's, and a null
        // value counts only when the other Bundle also holds that key.
        if (mExtras.size() != that.mExtras.size()) return false;

        for (String key : mExtras.keySet()) {
            Object value = mExtras.get(key);
            Object other = that.mExtras.get(key);

            if (value == null) {
                if (other != null || !that.mExtras.containsKey(key)) {
                    return false;
                }
            } else if (!value.equals(other)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = rideId.hashCode();

        // Only values feed the hash, in keySet order, each step multiplying the running result by
        // 31.
        for (String key : mExtras.keySet()) {
            Object value = mExtras.get(key);
            result = 31 * result + (value != null ? value.hashCode() : 0);
        }

        return result;
    }
}
