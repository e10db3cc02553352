/*
 * Describes one priced option for a ride type: eta, a cost estimate, duration, distance and a list
 * of Charge items, all passable through a Parcel. The writeToParcel and Parcel-constructor pair
 * must keep the same field order inside a ParcelHelper start/finish bracket. equals and hashCode
 * cover all six fields, with rideType required non-null.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

import java.util.List;

public class RideEstimate implements Parcelable {

    private final RideType rideType;
    private final int eta;
    private final RideEstimateCost costEstimate;
    private final Duration duration;
    private final Distance distance;
    /**
     * A raw List whose elements must be Charge, since writeTypedList and
     * createTypedArrayList(Charge.CREATOR) handle it.
     */
    private final List charges;
    public static final Parcelable.Creator CREATOR = new RideEstimateCreator();

    RideEstimate(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public RideEstimate(RideType rideType, int eta, RideEstimateCost costEstimate,
                        Duration duration, Distance distance, List<Charge> charges) {
        this.rideType = rideType;
        this.eta = eta;
        this.costEstimate = costEstimate;
        this.duration = duration;
        this.distance = distance;
        this.charges = charges;
    }

    /**
     * Mirrors writeToParcel field by field; a negative reader.start() throws
     * IllegalArgumentException before anything is read.
     */
    private RideEstimate(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        if (reader.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        this.rideType = parcel.readParcelable(RideType.class.getClassLoader());
        this.eta = parcel.readInt();
        this.costEstimate = parcel.readParcelable(RideEstimateCost.class.getClassLoader());
        this.duration = parcel.readParcelable(Duration.class.getClassLoader());
        this.distance = parcel.readParcelable(Distance.class.getClassLoader());
        // writeTypedList writes a null list as length -1, which createTypedArrayList turns back
        // into null; an empty list returns as an empty ArrayList.
        this.charges = parcel.createTypedArrayList(Charge.CREATOR);
        reader.finish();
    }

    @Override
    public String toString() {
        return "rideType=" + this.rideType + ",eta=" + this.eta + ",costEstimate=" + this.costEstimate + "}";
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
        RideEstimate other = (RideEstimate) object;
        // rideType is dereferenced directly, while the other references match when both are null.
        // charges compares element by element in order, so the same charges in a different order
        // are not equal.
        return (this.eta == other.eta) && (this.rideType.equals(other.rideType)) && (this.costEstimate != null ? this.costEstimate.equals(other.costEstimate) : other.costEstimate == null) && (this.duration != null ? this.duration.equals(other.duration) : other.duration == null) && (this.distance != null ? this.distance.equals(other.distance) : other.distance == null) && (this.charges != null ? this.charges.equals(other.charges) : other.charges == null);
    }

    @Override
    public int hashCode() {
        // Same 31-based fold over the fields equals uses; each null reference contributes 0.
        int result = (this.rideType.hashCode() * 31 + this.eta) * 31;
        result = ((this.costEstimate != null ? this.costEstimate.hashCode() : 0) + result) * 31;
        result = ((this.duration != null ? this.duration.hashCode() : 0) + result) * 31;
        return ((this.distance != null ? this.distance.hashCode() : 0) + result) * 31 + (this.charges != null ? this.charges.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(parcel);
        writer.start(0);
        parcel.writeParcelable(this.rideType, 0);
        parcel.writeInt(this.eta);
        parcel.writeParcelable(this.costEstimate, 0);
        parcel.writeParcelable(this.duration, 0);
        parcel.writeParcelable(this.distance, 0);
        parcel.writeTypedList(this.charges);
        writer.finish();
    }
}
