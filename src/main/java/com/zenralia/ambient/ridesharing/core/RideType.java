/*
 * Describes one kind of ride as immutable fields that move through a Parcel. The private Parcel
 * constructor and writeToParcel handle name, id, minimum capacity, capacity, icon uri and
 * description in that order, between the header helper's start and finish calls. toString shows
 * only the id and name, while equals and hashCode use every field.
 */
package com.zenralia.ambient.ridesharing.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class RideType implements Parcelable {

    public static final Creator<RideType> CREATOR = new RideTypeCreator();

    private final String name;
    private final String rideTypeId;
    private final String description;
    private final int minimumCapacity;
    private final int capacity;
    private final Uri iconUri;

    /**
     * The byte is ignored; this overload only gives package code a way into the private Parcel
     * constructor.
     */
    RideType(Parcel p, byte ignored) {
        this(p);
    }

    public RideType(String name, String rideTypeId, int minimumCapacity, int capacity, Uri iconUri,
                    String description) {
        this.name = name;
        this.rideTypeId = rideTypeId;
        this.minimumCapacity = minimumCapacity;
        this.capacity = capacity;
        this.iconUri = iconUri;
        this.description = description;
    }

    private RideType(Parcel p) {
        ParcelReader helper = ParcelHelper.createReader(p);
        // A negative header start rejects the parcel before any field is read.
        if (helper.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        // The order must mirror writeToParcel: description is read last because it is written
        // last, after the icon uri.
        name = p.readString();
        rideTypeId = p.readString();
        minimumCapacity = p.readInt();
        capacity = p.readInt();
        iconUri = p.readParcelable(Uri.class.getClassLoader());
        description = p.readString();
        helper.finish();
    }

    @Override
    public String toString() {
        return "{" +
                "rideTypeId=" + rideTypeId +
                ",name=" + name +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Be sure and update this when adding members!
        ParcelWriter helper = ParcelHelper.createWriter(dest);
        helper.start(0);

        dest.writeString(name);
        dest.writeString(rideTypeId);
        dest.writeInt(minimumCapacity);
        dest.writeInt(capacity);
        // The icon uri may be null; it is written with flags 0 and read back with Uri's class
        // loader.
        dest.writeParcelable(iconUri, 0);
        dest.writeString(description);
        helper.finish();
    }

    @Override
    public boolean equals(Object o) {
        // name and rideTypeId are compared without null checks, so they must be non-null.
        // description and iconUri may be null and match only another null.
        return this == o || !(o == null || getClass() != o.getClass()) &&
                minimumCapacity == ((RideType) o).minimumCapacity &&
                capacity == ((RideType) o).capacity &&
                !(description != null ? !description.equals(((RideType) o).description) : ((RideType) o).description != null) &&
                !(iconUri != null ? !iconUri.equals(((RideType) o).iconUri) : ((RideType) o).iconUri != null) &&
                name.equals(((RideType) o).name) &&
                rideTypeId.equals(((RideType) o).rideTypeId);
    }

    @Override
    public int hashCode() {
        // Like equals, this assumes name and rideTypeId are non-null; the two int capacities are
        // added directly at their steps.
        int result = name.hashCode();
        result = 31 * result + rideTypeId.hashCode();
        result = 31 * result + minimumCapacity;
        result = 31 * result + capacity;
        result = 31 * result + (iconUri != null ? iconUri.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }
}
