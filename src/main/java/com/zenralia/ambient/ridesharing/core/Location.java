/*
 * Holds latitude and longitude as doubles with an optional address string, and moves them across a
 * Parcel in that order: latitude, longitude, address, between the writer's or reader's start and
 * finish calls. equals and hashCode cover all three fields, comparing the coordinates through
 * Double.compare and hashing them through doubleToLongBits.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

/**
 * Represents a geographic location and its address.
 */
public class Location implements Parcelable {

    public static final Creator CREATOR = new LocationCreator();

    Location(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        // A negative start() result aborts before either coordinate is read.
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version code");

        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mAddress = in.readString();

        reader.finish();
    }

    public Location(double latitude, double longitude, String address) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddress = address;
    }

    private final double mLatitude;
    private final double mLongitude;
    private final String mAddress;

    @Override
    public String toString() {
        // Example: new Location(1.5, -2.0, null) prints {lat=1.5,long=-2.0,address=null}.
        return "{lat=" + mLatitude + ",long=" + mLongitude + ",address=" + mAddress + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(dest);
        writer.start(0);

        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeString(mAddress);

        writer.finish();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Location location1 = (Location) o;

        if (Double.compare(location1.mLatitude, mLatitude) != 0) return false;
        if (Double.compare(location1.mLongitude, mLongitude) != 0) return false;
        // Addresses match when both are null or both are equal strings.
        return !(mAddress != null ? !mAddress.equals(location1.mAddress) : location1.mAddress !=
                null);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(mLatitude);
        // Each coordinate is folded to 32 bits by XOR of its high and low halves, then combined
        // with the factor 31, latitude first.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
        return result;
    }
}
