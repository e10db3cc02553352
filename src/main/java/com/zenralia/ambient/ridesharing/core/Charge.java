/*
 * Describes one charge with an optional type, description, amount, multiplier and note, and moves
 * it across a Parcel. Absent values use sentinels: a null type becomes ordinal -1, a null amount
 * or multiplier becomes -1.0, and the reading constructor maps them back to null. Equality and
 * hashing cover all five fields and accept null in each.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

/**
 * Represents a single charge with its type, amount and multiplier.
 */
public class Charge implements Parcelable {
    public static final Creator CREATOR = new ChargeCreator();

    Charge(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        if (reader.start() < 0) throw new IllegalArgumentException("Invalid version code");

        int index = in.readInt();
        // The int indexes ChargeType.values(), so writer and reader must share the enum's
        // declaration order; -1 stands for no type.
        type = (index == -1) ? null : ChargeType.values()[index];
        description = in.readString();
        double amount = in.readDouble();
        // Any negative double reads back as null. Example: new Charge(t, d, null, 2.0, n) writes
        // -1.0 for the amount, which the reader turns into null, while 2.0 stays 2.0.
        this.amount = (amount < 0) ? null : amount;
        double multiplier = in.readDouble();
        this.multiplier = (multiplier < 0) ? null : multiplier;
        note = in.readString();

        reader.finish();
    }

    /**
     * A null amount or multiplier is sent as absent, and so is a negative one.
     */
    public Charge(ChargeType type, String description, Double amount, Double multiplier,
                  String note) {
        this.type = type;
        this.description = description;
        this.amount = amount;
        this.multiplier = multiplier;
        this.note = note;
    }

    private final ChargeType type;
    private final String description;
    private final Double amount;
    private final Double multiplier;
    private final String note;

    @Override
    public String toString() {
        // description and note are left out of the text form.
        return "{type=" + type + ",amount=" + amount + ",multiplier=" + multiplier + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(dest);
        writer.start(0);

        // Field order here must match the reading constructor: type ordinal, description, amount,
        // multiplier, note.
        dest.writeInt((type == null) ? -1 : type.ordinal());
        dest.writeString(description);
        dest.writeDouble((amount == null) ? -1d : amount);
        dest.writeDouble((multiplier == null) ? -1d : multiplier);
        dest.writeString(note);

        writer.finish();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Charge charge = (Charge) obj;
        // Amounts and multipliers compare through Double.equals, so 0.0 and -0.0 differ and NaN
        // equals NaN.
        return type == charge.type &&
                (description != null ? description.equals(charge.description) :
                        charge.description == null) &&
                (amount != null ? amount.equals(charge.amount) : charge.amount == null) &&
                (multiplier != null ? multiplier.equals(charge.multiplier) :
                        charge.multiplier == null) &&
                (note != null ? note.equals(charge.note) : charge.note == null);

    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (multiplier != null ? multiplier.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        return result;
    }
}
