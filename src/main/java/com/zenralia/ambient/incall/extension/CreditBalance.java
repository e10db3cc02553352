/*
 * Holds an amount as a double with a currency string and carries both through a Parcel.
 * writeToParcel and the private constructor handle the two fields in the same order, inside a
 * ParcelHelper writer or reader block, and the package-private constructor lets the creator reach
 * the private one.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ObjectUtils;

public class CreditBalance implements Parcelable {

    private double balance;
    private String currency;

    public static final Creator<CreditBalance> CREATOR = new CreditBalanceCreator();

    // Used by the creator.
    CreditBalance(Parcel source, byte unused) {
        this(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(out);
        writer.start(0);
        out.writeDouble(balance);
        out.writeString(currency);
        writer.finish();
    }

    /**
     * Both fields are read only when reader.start() gives a version of 0 or more; otherwise they
     * keep 0.0 and null, and finish() still runs.
     */
    private CreditBalance(Parcel source) {
        ParcelReader reader = ParcelHelper.createReader(source);
        int version = reader.start();
        if (version >= 0) {
            balance     = source.readDouble();
            currency    = source.readString();
        }
        reader.finish();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CreditBalance) {
            CreditBalance balanceInfo = (CreditBalance) o;
            // The balance is compared with ==, so 0.0 equals -0.0 and a NaN balance equals
            // nothing.
            return balanceInfo.balance == balance &&
                    ObjectUtils.equals(balanceInfo.currency, currency);
        }
        return false;
    }
}
