/*
 * Records the final charges for a ride: a currency code, fares, tolls and surcharges as Charge
 * lists, a total, the ride's id, and four optional text fields. writeToParcel and the Parcel
 * constructor carry these ten values in one fixed order inside a ParcelHelper start/finish
 * bracket. equals and hashCode dereference currency, fares and rideId without null checks. All the
 * other references may be null.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

import java.util.List;

public class RideReceipt implements Parcelable {

    /**
     * A plain String here, unlike RideEstimateCost, which keeps a java.util.Currency.
     */
    private final String currency;
    private final List fares;
    private final List tolls;
    private final List surcharges;
    private final double totalAmount;
    private final RideId rideId;
    private final String description;
    private final String code;
    private final String reference;
    private final String note;
    public static final Parcelable.Creator CREATOR = new RideReceiptCreator();

    RideReceipt(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Stores every argument as given. currency, fares and rideId must be non-null for equals and
     * hashCode, and rideId also for writeToParcel.
     */
    public RideReceipt(String currency, List<Charge> fares, List<Charge> tolls,
                       List<Charge> surcharges, double totalAmount, RideId rideId,
                       String description, String code, String reference, String note) {
        this.currency = currency;
        this.fares = fares;
        this.tolls = tolls;
        this.surcharges = surcharges;
        this.totalAmount = totalAmount;
        this.rideId = rideId;
        this.description = description;
        this.code = code;
        this.reference = reference;
        this.note = note;
    }

    /**
     * Field order must match writeToParcel exactly; the three lists come back through
     * Charge.CREATOR, and a null list comes back as null.
     */
    private RideReceipt(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        if (reader.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        this.currency = parcel.readString();
        this.fares = parcel.createTypedArrayList(Charge.CREATOR);
        this.tolls = parcel.createTypedArrayList(Charge.CREATOR);
        this.surcharges = parcel.createTypedArrayList(Charge.CREATOR);
        this.totalAmount = parcel.readDouble();
        // rideId travels as its bare string (see writeToParcel), so it is rebuilt here rather than
        // read as a RideId Parcelable.
        this.rideId = new RideId(parcel.readString());
        this.description = parcel.readString();
        this.code = parcel.readString();
        this.reference = parcel.readString();
        this.note = parcel.readString();
        reader.finish();
    }

    @Override
    public String toString() {
        return "{totalAmount=" + this.totalAmount + ",currency=" + this.currency + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(parcel);
        writer.start(0);
        parcel.writeString(this.currency);
        parcel.writeTypedList(this.fares);
        parcel.writeTypedList(this.tolls);
        parcel.writeTypedList(this.surcharges);
        parcel.writeDouble(this.totalAmount);
        parcel.writeString(this.rideId.getId());
        parcel.writeString(this.description);
        parcel.writeString(this.code);
        parcel.writeString(this.reference);
        parcel.writeString(this.note);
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
        RideReceipt other = (RideReceipt) object;
        // Double.compare makes two NaN totals equal and separates 0.0 from -0.0, which == would
        // not do.
        if (Double.compare(other.totalAmount, this.totalAmount) != 0) {
            return false;
        }
        // fares is compared without a null guard, so a receipt with null fares throws
        // NullPointerException here.
        if (!this.fares.equals(other.fares)) {
            return false;
        }
        if (this.surcharges != null ? !this.surcharges.equals(other.surcharges) : other.surcharges != null) {
            return false;
        }
        if (!this.currency.equals(other.currency)) {
            return false;
        }
        if (this.description != null ? !this.description.equals(other.description) : other.description != null) {
            return false;
        }
        if (this.reference != null ? !this.reference.equals(other.reference) : other.reference != null) {
            return false;
        }
        if (this.note != null ? !this.note.equals(other.note) : other.note != null) {
            return false;
        }
        if (this.code != null ? !this.code.equals(other.code) : other.code != null) {
            return false;
        }
        if (!this.rideId.equals(other.rideId)) {
            return false;
        }
        return this.tolls != null ? this.tolls.equals(other.tolls) : other.tolls == null;
    }

    @Override
    public int hashCode() {
        // currency and fares are dereferenced directly, matching equals; the remaining references
        // contribute 0 when null.
        int result = (this.currency.hashCode() * 31 + this.fares.hashCode()) * 31;
        result = ((this.tolls != null ? this.tolls.hashCode() : 0) + result) * 31;
        result = (this.surcharges != null ? this.surcharges.hashCode() : 0) + result;
        long bits = Double.doubleToLongBits(this.totalAmount);
        // bits ^ bits >>> 32 folds the high half of the double into the low half, the same value
        // Double.hashCode gives. A total of 0.0 has all-zero bits and adds 0, while 1.0
        // (0x3FF0000000000000) adds 0x3FF00000.
        result = ((result * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.rideId.hashCode()) * 31;
        result = ((this.description != null ? this.description.hashCode() : 0) + result) * 31;
        result = ((this.code != null ? this.code.hashCode() : 0) + result) * 31;
        return ((this.reference != null ? this.reference.hashCode() : 0) + result) * 31 + (this.note != null ? this.note.hashCode() : 0);
    }
}
