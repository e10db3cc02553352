/*
 * Carries a ride id, a confirmed flag and an extras Bundle across a Parcel, with value equality
 * over all three. writeToParcel and the Parcel constructor must keep the same field order: the
 * ride id string, confirmed as an int, then the Bundle, all between the writer's or reader's start
 * and finish calls.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

/**
 * A confirmation that the cancel request for the given ride id has resulted
 * in a successful abort.
 */
public class CancelConfirmation implements Parcelable {

    public static final Creator CREATOR = new CancelConfirmationCreator();

    protected CancelConfirmation(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        // A negative value from start() stops construction before any field is read, so fields are
        // never read out of step with an unreadable layout.
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version code");

        rideId = new RideId(in.readString());
        // Only the exact int 1 reads as true; writeToParcel emits 1 or 0.
        confirmed = in.readInt() == 1;

        mExtras = in.readBundle();

        reader.finish();
    }

    public CancelConfirmation(RideId rideId, boolean confirmed, Bundle extras) {
        this.rideId = rideId;
        this.confirmed = confirmed;
        mExtras = extras;
    }

    private final RideId rideId;
    private final boolean confirmed;
    private final Bundle mExtras;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(dest);
        writer.start(0);

        dest.writeString(rideId.getId());
        dest.writeInt(confirmed ? 1 : 0);
        dest.writeBundle(mExtras);

        writer.finish();
    }

    @Override
    public String toString() {
        // Only the ride id is shown; confirmed and the extras are left out of the text form.
        return "{rideId=" + rideId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CancelConfirmation that = (CancelConfirmation) o;

        if (!rideId.equals(that.rideId)) return false;
        if (confirmed != that.confirmed) return false;
        // Equal sizes plus a check of every key on this side is enough, since each of these keys
        // must then be found on the other side. Example: {"a": null} against {"b": null} passes
        // the size test, but get("a") on the other side is null and containsKey("a") is false, so
        // the result is false.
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
        result = 31 * result + (confirmed ? 1 : 0);

        // Keys themselves are not hashed, only their values, folded with the factor 31 in keySet
        // iteration order; a null value adds 0.
        for (String key : mExtras.keySet()) {
            Object value = mExtras.get(key);
            result = 31 * result + (value != null ? value.hashCode() : 0);
        }

        return result;
    }
}
