/*
 * Holds a length as a double with an optional DistanceUnit and moves it across a Parcel as the
 * unit ordinal followed by the value. A null unit is written as -1 and read back as null; the
 * double itself has no absent marker.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class Distance implements Parcelable {
    public final static Creator CREATOR = new DistanceCreator();

    Distance(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version number");

        int index = in.readInt();
        // Reading indexes DistanceUnit.values(), so both ends must use the same enum order.
        units = (index == -1) ? null : DistanceUnit.values()[index];
        distance = in.readDouble();

        reader.finish();
    }

    public Distance(DistanceUnit units, double distance) {
        this.units = units;
        this.distance = distance;
    }

    private final DistanceUnit units;
    private final double distance;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        Distance distance1 = (Distance) o;

        // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0, matching the bit-based
        // hash below.
        if (Double.compare(distance1.distance, distance) != 0) return false;
        return units == distance1.units;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = units != null ? units.hashCode() : 0;
        temp = Double.doubleToLongBits(distance);
        // Folds the 64 bits of the double into 32 by XOR of the high and low halves, as
        // Double.hashCode does.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // units prints through DistanceUnit's own label, for example {distance=3.5,units=kms}.
        return "{distance=" + distance + ",units=" + units + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(dest);
        writer.start(0);

        dest.writeInt(units == null ? -1 : units.ordinal());
        dest.writeDouble(distance);

        writer.finish();
    }
}
