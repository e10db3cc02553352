/*
 * Wraps a ride's identifier string as a Parcelable value whose equality and hash come solely from
 * that string. Its own writeToParcel and Parcel constructor bracket the string with a ParcelHelper
 * header. RideDetail and RideReceipt write only getId() instead, so those two forms are not
 * interchangeable.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class RideId implements Parcelable {

    private final String id;
    public static final Parcelable.Creator CREATOR = new RideIdCreator();

    RideId(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public RideId(String id) {
        this.id = id;
    }

    /**
     * Reads the single string between reader.start() and reader.finish(); a negative start value
     * throws IllegalArgumentException.
     */
    private RideId(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        if (reader.start() < 0) {
            throw new IllegalArgumentException("Invalid version code");
        }
        this.id = parcel.readString();
        reader.finish();
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the raw id, so a RideId prints as its id inside other objects' toString.
     */
    @Override
    public String toString() {
        return this.id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(parcel);
        writer.start(0);
        parcel.writeString(this.id);
        writer.finish();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        // Dereferences id, so id must be non-null for equals, and likewise for hashCode.
        return this.id.equals(((RideId) object).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
