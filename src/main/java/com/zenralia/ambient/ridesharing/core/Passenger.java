/*
 * Holds a passenger's name and phone number and moves them across a Parcel, name first, between
 * the writer's or reader's start and finish calls. equals and hashCode use both strings and call
 * methods on them directly, so both are expected to be non-null when those run.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class Passenger implements Parcelable {
    public static final Creator CREATOR = new PassengerCreator();

    Passenger(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        // Throws IllegalArgumentException when start() reports a negative value, before either
        // string is read.
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version code");

        name = in.readString();
        phoneNumber = in.readString();

        reader.finish();
    }

    public Passenger(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    private final String name;
    private final String phoneNumber;

    @Override
    public String toString() {
        // Prints a labelled form such as Passenger{name='A', phoneNumber='5'}, unlike the
        // brace-only form of the other ride types.
        StringBuilder sb = new StringBuilder();
        sb.append("Passenger{");
        sb.append("name='").append(name).append('\'');
        sb.append(", phoneNumber='").append(phoneNumber).append('\'');
        sb.append('}');
        return sb.toString();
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

        writer.finish();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        Passenger passenger = (Passenger) o;

        if (!name.equals(passenger.name)) return false;
        return phoneNumber.equals(passenger.phoneNumber);

    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with the factor 31, name first.
        int result = name.hashCode();
        result = 31 * result + phoneNumber.hashCode();
        return result;
    }
}
