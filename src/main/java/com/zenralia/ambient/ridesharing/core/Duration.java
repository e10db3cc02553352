/*
 * Holds an amount of time as a double with an optional java.util.concurrent.TimeUnit, and moves it
 * across a Parcel as the unit ordinal then the value. A null unit travels as -1 and comes back as
 * null.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

import java.util.concurrent.TimeUnit;

public class Duration implements Parcelable {
    public final static Creator CREATOR = new DurationCreator();

    Duration(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version number");

        int index = in.readInt();
        // The int indexes TimeUnit.values(). Example: MINUTES is written as its ordinal and read
        // back as MINUTES as long as both sides share the same TimeUnit ordering.
        units = (index == -1) ? null : TimeUnit.values()[index];
        time = in.readDouble();

        reader.finish();
    }

    public Duration(TimeUnit units, double time) {
        this.units = units;
        this.time = time;
    }

    private final TimeUnit units;
    private final double time;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        Duration duration = (Duration) o;

        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, consistent with the
        // bit-based hash.
        if (Double.compare(duration.time, time) != 0) return false;
        return units == duration.units;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = units != null ? units.hashCode() : 0;
        temp = Double.doubleToLongBits(time);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Units print as the TimeUnit constant name, for example {time=12.0,units=MINUTES}.
        return "{time=" + time + ",units=" + units + "}";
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
        dest.writeDouble(time);

        writer.finish();
    }
}
