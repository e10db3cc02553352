/*
 * Asks for a ride from a start Location to an optional end Location, with a RideType and a map of
 * options, and is carried through a Parcel. Fields cross in the order start, end, rideType,
 * options inside a ParcelHelper start/finish bracket, and the Parcel constructor must keep that
 * order. startLocation and rideType are dereferenced in equals and hashCode. endLocation and
 * options may be null.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RideRequest implements Parcelable {

    private final Location startLocation;
    private final Location endLocation;
    /**
     * A raw HashMap; toString casts its keys and values to String, so non-String entries make
     * toString throw ClassCastException.
     */
    private final HashMap options;
    private final RideType rideType;
    public static final Parcelable.Creator CREATOR = new RideRequestCreator();

    RideRequest(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public Location getStartLocation() {
        return this.startLocation;
    }

    public Location getEndLocation() {
        return this.endLocation;
    }

    public RideType getRideType() {
        return this.rideType;
    }

    /**
     * Returns the internal map itself, not a copy, so a caller's changes alter this request's
     * equals and hashCode results.
     */
    public HashMap getOptions() {
        return this.options;
    }

    /**
     * Reads in writeToParcel's order; a negative reader.start() throws IllegalArgumentException
     * before any field is consumed.
     */
    private RideRequest(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        if (reader.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        this.startLocation = parcel.readParcelable(Location.class.getClassLoader());
        this.endLocation = parcel.readParcelable(Location.class.getClassLoader());
        this.rideType = parcel.readParcelable(RideType.class.getClassLoader());
        // Map values are rebuilt using String's class loader, so only types that loader can
        // resolve come back.
        this.options = parcel.readHashMap(String.class.getClassLoader());
        reader.finish();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        RideRequest other = (RideRequest) object;
        // startLocation and rideType are dereferenced, while endLocation and options match when
        // both are null.
        return (this.startLocation.equals(other.startLocation)) && (this.endLocation != null ? this.endLocation.equals(other.endLocation) : other.endLocation == null) && (this.rideType.equals(other.rideType)) && (this.options != null ? this.options.equals(other.options) : other.options == null);
    }

    @Override
    public int hashCode() {
        // Uses the 31-based fold in the field order equals checks; a null endLocation or options
        // contributes 0.
        int result = 31 * this.startLocation.hashCode();
        return (((this.endLocation != null ? this.endLocation.hashCode() : 0) + result) * 31 + this.rideType.hashCode()) * 31
                + (this.options != null ? this.options.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("{").append("rideType=").append(this.rideType).append(",startLocation=").append(this.startLocation).append(",endLocation=").append(this.endLocation).append(",options=[");
        if (this.options != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.options.entrySet()) {
                builder.append((String) entry.getKey()).append("->").append((String) entry.getValue()).append(",");
            }
        }
        return builder.append("]}").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(parcel);
        writer.start(0);
        parcel.writeParcelable(this.startLocation, 0);
        parcel.writeParcelable(this.endLocation, 0);
        parcel.writeParcelable(this.rideType, 0);
        // writeMap passes each key and value to Parcel.writeValue, which throws a RuntimeException
        // for types it cannot marshal.
        parcel.writeMap(this.options);
        writer.finish();
    }
}
