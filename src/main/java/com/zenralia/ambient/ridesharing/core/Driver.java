/*
 * Holds a driver's name, phone number, optional photo Uri and rating, and moves them across a
 * Parcel in that order between the writer's or reader's start and finish calls. equals and
 * hashCode cover all four fields; they call methods on name and phoneNumber directly, so both are
 * expected to be set, while a null photoUri is handled.
 */
package com.zenralia.ambient.ridesharing.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

/**
 * Represents a driver assigned to a passenger ride.
 */
public class Driver implements Parcelable {
    public static final Creator CREATOR = new DriverCreator();

    Driver(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version code");

        name = in.readString();
        phoneNumber = in.readString();
        // The Uri is read with its own class loader, matching writeParcelable, which records the
        // Uri's class along with its data.
        photoUri = in.readParcelable(Uri.class.getClassLoader());
        rating = in.readFloat();

        reader.finish();
    }

    public Driver(String name, String phoneNumber, Uri photoUri, float rating) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
        this.rating = rating;
    }

    private final String name;
    private final String phoneNumber;
    private final Uri photoUri;
    private final float rating;

    @Override
    public String toString() {
        // Only name and phone appear; photo and rating are omitted.
        return "{name=" + name + ",phone=" + phoneNumber + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(dest);
        writer.start(0);

        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeParcelable(photoUri, 0);
        dest.writeFloat(rating);

        writer.finish();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        Driver driver = (Driver) o;

        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN.
        if (Float.compare(driver.rating, rating) != 0) return false;
        if (!name.equals(driver.name)) return false;
        if (!phoneNumber.equals(driver.phoneNumber)) return false;
        return !(photoUri != null ? !photoUri.equals(driver.photoUri) : driver.photoUri != null);

    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + phoneNumber.hashCode();
        result = 31 * result + (photoUri != null ? photoUri.hashCode() : 0);
        // Ratings of 0.0f and -0.0f both add 0, since -0.0f != +0.0f is false; any other rating
        // adds its raw float bits.
        result = 31 * result + (rating != +0.0f ? Float.floatToIntBits(rating) : 0);
        return result;
    }
}
