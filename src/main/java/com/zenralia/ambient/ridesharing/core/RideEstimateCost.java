/*
 * Holds a Currency plus a map of cost entries for one ride estimate, and moves both through a
 * Parcel using Java serialization. writeToParcel and the Parcel constructor bracket the two values
 * with ParcelHelper start/finish in the same order. equals and hashCode dereference both fields,
 * so both must be non-null.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RideEstimateCost implements Parcelable {

    private final Currency currency;
    /**
     * A raw HashMap sent through writeSerializable, so every key and value must be Serializable or
     * writing throws a RuntimeException.
     */
    private final HashMap costs;
    public static final Parcelable.Creator CREATOR = new RideEstimateCostCreator();

    RideEstimateCost(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public RideEstimateCost(Currency currency, HashMap costs) {
        this.currency = currency;
        this.costs = costs;
    }

    /**
     * Reads currency, then costs, matching writeToParcel; a negative reader.start() aborts with
     * IllegalArgumentException.
     */
    private RideEstimateCost(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        if (reader.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        this.currency = ((Currency) parcel.readSerializable());
        this.costs = ((HashMap) parcel.readSerializable());
        reader.finish();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        RideEstimateCost other = (RideEstimateCost) object;
        return (this.currency.equals(other.currency)) && (this.costs.equals(other.costs));
    }

    @Override
    public int hashCode() {
        return 31 * this.currency.hashCode() + this.costs.hashCode();
    }

    @Override
    public String toString() {
        // Each entry is appended as key->value followed by a comma, including the last. A null map
        // prints as empty brackets.
        StringBuilder builder = new StringBuilder().append("{").append("currency=").append(this.currency).append("costs=[");
        if (this.costs != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.costs.entrySet()) {
                builder.append(entry.getKey()).append("->").append(entry.getValue()).append(",");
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
        parcel.writeSerializable(this.currency);
        parcel.writeSerializable(this.costs);
        writer.finish();
    }
}
