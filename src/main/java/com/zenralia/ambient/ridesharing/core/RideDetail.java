/*
 * Carries one ride's full state (ids, status, places, people, vehicle, position, receipt) as an
 * immutable value that can cross a Parcel. writeToParcel and the private Parcel constructor form a
 * pair: both sit inside a ParcelHelper start/finish bracket and must handle the fourteen fields in
 * the same order. Nullable status and timestamp travel as -1 sentinels, while rideId travels as
 * its bare string. equals and hashCode cover every field, and both dereference rideId and rideType
 * without a null check.
 */
package com.zenralia.ambient.ridesharing.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

import java.util.Date;

public class RideDetail implements Parcelable {

    /**
     * Assigned in the static block at the end of the class; Android's Parcel.readParcelable finds
     * a Parcelable's public static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR;
    private final RideId rideId;
    private final RideType rideType;
    private final RideStatus status;
    private final int eta;
    private final Date timestamp;
    private final Location pickup;
    private final Location dropoff;
    private final Passenger passenger;
    private final Driver driver;
    private final Vehicle vehicle;
    private final Location location;
    private final double bearing;
    private final Uri uri;
    private final RideReceipt receipt;

    /**
     * Gives same-package code a route to the private Parcel constructor; the unused byte only
     * makes the signature differ from the private one.
     */
    RideDetail(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Stores arguments as given with no checks. rideId and rideType must be non-null, because
     * equals, hashCode and writeToParcel (rideId.getId()) call them directly; every other
     * reference may be null.
     */
    public RideDetail(RideId rideId, RideType rideType, RideStatus status, int eta, Date timestamp,
                      Location pickup, Location dropoff, Passenger passenger, Driver driver,
                      Vehicle vehicle, Location location, double bearing, Uri uri,
                      RideReceipt receipt) {
        this.rideId = rideId;
        this.rideType = rideType;
        this.status = status;
        this.eta = eta;
        this.timestamp = timestamp;
        this.pickup = pickup;
        this.dropoff = dropoff;
        this.passenger = passenger;
        this.driver = driver;
        this.vehicle = vehicle;
        this.location = location;
        this.bearing = bearing;
        this.uri = uri;
        this.receipt = receipt;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added to or moved in
     * one method must be mirrored in the other. A negative reader.start() throws before any field
     * is consumed.
     */
    private RideDetail(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        if (reader.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        // rideId was written as a plain string rather than as a RideId Parcelable, so it is
        // rebuilt here from that string and carries no RideId header.
        this.rideId = new RideId(parcel.readString());
        this.rideType = parcel.readParcelable(RideType.class.getClassLoader());
        // -1 marks a missing status
        int statusOrdinal = parcel.readInt();
        // The ordinal ties parceled data to RideStatus declaration order. For example, 2 reads
        // back as PICKEDUP, so inserting a constant earlier would shift the meaning of existing
        // data. Any other out-of-range value throws ArrayIndexOutOfBoundsException.
        this.status = statusOrdinal == -1 ? null : RideStatus.values()[statusOrdinal];
        this.eta = parcel.readInt();
        // -1 marks a missing timestamp
        long time = parcel.readLong();
        this.timestamp = time != -1L ? new Date(time) : null;
        this.pickup = parcel.readParcelable(Location.class.getClassLoader());
        this.dropoff = parcel.readParcelable(Location.class.getClassLoader());
        this.passenger = parcel.readParcelable(Passenger.class.getClassLoader());
        this.driver = parcel.readParcelable(Driver.class.getClassLoader());
        this.vehicle = parcel.readParcelable(Vehicle.class.getClassLoader());
        this.location = parcel.readParcelable(Location.class.getClassLoader());
        this.bearing = parcel.readDouble();
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
        this.receipt = parcel.readParcelable(RideReceipt.class.getClassLoader());
        reader.finish();
    }

    @Override
    public String toString() {
        return "{rideId=" + this.rideId + ",rideType=" + this.rideType + ",status=" + this.status + ",pickup=" + this.pickup + ",dropoff=" + this.dropoff + ",location=" + this.location + ",bearing=" + this.bearing + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(parcel);
        writer.start(0);
        parcel.writeString(this.rideId.getId());
        parcel.writeParcelable(this.rideType, 0);
        // A null status is written as -1, which the Parcel constructor turns back into null.
        parcel.writeInt(this.status == null ? -1 : this.status.ordinal());
        parcel.writeInt(this.eta);
        parcel.writeLong(this.timestamp != null ? this.timestamp.getTime() : -1L);
        parcel.writeParcelable(this.pickup, 0);
        parcel.writeParcelable(this.dropoff, 0);
        parcel.writeParcelable(this.passenger, 0);
        parcel.writeParcelable(this.driver, 0);
        parcel.writeParcelable(this.vehicle, 0);
        parcel.writeParcelable(this.location, 0);
        parcel.writeDouble(this.bearing);
        parcel.writeParcelable(this.uri, 0);
        parcel.writeParcelable(this.receipt, 0);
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
        // Exact class match, so a subclass instance never equals a RideDetail even with identical
        // fields.
        if (getClass() != object.getClass()) {
            return false;
        }
        RideDetail other = (RideDetail) object;
        // Double.compare instead of == makes NaN bearings equal to each other but treats 0.0 and
        // -0.0 as different.
        if (Double.compare(other.bearing, this.bearing) != 0) {
            return false;
        }
        if (this.eta != other.eta) {
            return false;
        }
        if (this.location != null ? !this.location.equals(other.location) : other.location != null) {
            return false;
        }
        if (this.driver != null ? !this.driver.equals(other.driver) : other.driver != null) {
            return false;
        }
        if (this.dropoff != null ? !this.dropoff.equals(other.dropoff) : other.dropoff != null) {
            return false;
        }
        if (this.passenger != null ? !this.passenger.equals(other.passenger) : other.passenger != null) {
            return false;
        }
        if (this.pickup != null ? !this.pickup.equals(other.pickup) : other.pickup != null) {
            return false;
        }
        if (this.timestamp != null ? !this.timestamp.equals(other.timestamp) : other.timestamp != null) {
            return false;
        }
        if (!this.rideId.equals(other.rideId)) {
            return false;
        }
        if (this.uri != null ? !this.uri.equals(other.uri) : other.uri != null) {
            return false;
        }
        if (this.receipt != null ? !this.receipt.equals(other.receipt) : other.receipt != null) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!this.rideType.equals(other.rideType)) {
            return false;
        }
        return this.vehicle != null ? this.vehicle.equals(other.vehicle) : other.vehicle == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the same fields equals compares. rideId and
        // rideType are dereferenced directly, and each null reference adds 0 at its step.
        int result = (((this.rideId.hashCode() * 31 + this.rideType.hashCode()) * 31 + (this.status != null ? this.status.hashCode() : 0)) * 31 + this.eta) * 31;
        result = ((this.timestamp != null ? this.timestamp.hashCode() : 0) + result) * 31;
        result = ((this.pickup != null ? this.pickup.hashCode() : 0) + result) * 31;
        result = ((this.dropoff != null ? this.dropoff.hashCode() : 0) + result) * 31;
        result = ((this.passenger != null ? this.passenger.hashCode() : 0) + result) * 31;
        result = ((this.driver != null ? this.driver.hashCode() : 0) + result) * 31;
        result = ((this.vehicle != null ? this.vehicle.hashCode() : 0) + result) * 31;
        result = ((this.location != null ? this.location.hashCode() : 0) + result) * 31;
        // Casting the long bits to int keeps only the low 32 bits. A bearing of 90.0 has bit
        // pattern 0x4056800000000000, whose low half is zero, so it adds nothing, just like 0.0.
        result = ((this.bearing != 0.0D ? (int) Double.doubleToLongBits(this.bearing) : 0) + result) * 31;
        return ((this.uri != null ? this.uri.hashCode() : 0) + result) * 31 + (this.receipt != null ? this.receipt.hashCode() : 0);
    }

    static {
        CREATOR = new RideDetailCreator();
    }

    /**
     * Parceled by ordinal in RideDetail, so declaration order is part of the wire format; toString
     * gives the lowercase label instead of the constant name.
     */
    public enum RideStatus {
        PENDING("pending"),
        ACCEPTED("accepted"),
        PICKEDUP("pickedup"),
        DROPPEDOFF("droppedoff"),
        CANCELLED("cancelled"),
        UNKNOWN("unknown");

        private String status;

        private RideStatus(final String status) {
            this.status = status;
        }

        @Override
        public final String toString() {
            return this.status;
        }
    }
}
