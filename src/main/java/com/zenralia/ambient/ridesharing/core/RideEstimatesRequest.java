/*
 * Asks for ride estimates between two Locations on behalf of an Android ComponentName, and is
 * carried through a Parcel. Both constructors take a Parcel, so an instance comes from
 * unparceling. Fields cross in the order componentName, startLocation, endLocation inside a
 * ParcelHelper start/finish bracket. equals and hashCode treat endLocation as optional, while
 * componentName and startLocation are dereferenced directly.
 */
package com.zenralia.ambient.ridesharing.core;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class RideEstimatesRequest implements Parcelable {

    private final ComponentName componentName;
    private final Location startLocation;
    private final Location endLocation;
    public static final Parcelable.Creator CREATOR = new RideEstimatesRequestCreator();

    /**
     * Same-package route to the private Parcel constructor; the byte argument is unused and only
     * changes the signature.
     */
    RideEstimatesRequest(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Reads in the same order writeToParcel writes; a negative reader.start() throws before any
     * field is read.
     */
    private RideEstimatesRequest(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        if (reader.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        this.componentName = parcel.readParcelable(ComponentName.class.getClassLoader());
        this.startLocation = parcel.readParcelable(Location.class.getClassLoader());
        this.endLocation = parcel.readParcelable(Location.class.getClassLoader());
        reader.finish();
    }

    @Override
    public String toString() {
        return "RideEstimatesRequest{componentName=" + this.componentName + ", startLocation=" + this.startLocation + ", endLocation=" + this.endLocation + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(parcel);
        writer.start(0);
        parcel.writeParcelable(this.componentName, 0);
        parcel.writeParcelable(this.startLocation, 0);
        parcel.writeParcelable(this.endLocation, 0);
        writer.finish();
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
        RideEstimatesRequest other = (RideEstimatesRequest) object;
        // endLocation may be null on both sides and still match; componentName and startLocation
        // are dereferenced, so a null in either throws NullPointerException.
        return (this.endLocation != null ? this.endLocation.equals(other.endLocation) : other.endLocation == null) && (this.componentName.equals(other.componentName)) && (this.startLocation.equals(other.startLocation));
    }

    @Override
    public int hashCode() {
        // Folds componentName and startLocation with 31, then adds endLocation's hash, or 0 when
        // it is null, consistent with equals.
        return 31 * (31 * this.componentName.hashCode() + this.startLocation.hashCode()) + (this.endLocation != null ? this.endLocation.hashCode() : 0);
    }
}
