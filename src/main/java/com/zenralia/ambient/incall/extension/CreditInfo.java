/*
 * Bundles an optional CreditBalance with a list of SubscriptionInfo entries for transfer through a
 * Parcel, nesting each child's own parcel form inside this object's writer block. Writing puts a
 * presence int before the balance and a count before the subscriptions. The private constructor
 * reads them back in that order and rebuilds the children through their CREATOR objects.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreditInfo implements Parcelable {

    private CreditBalance creditBalance;
    private List<SubscriptionInfo> subscriptions;

    public static final Creator<CreditInfo> CREATOR = new CreditInfoCreator();

    // Used by the creator.
    CreditInfo(Parcel source, byte unused) {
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

        if (creditBalance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            creditBalance.writeToParcel(out, flags);
        }

        // A null list and an empty list both write a count of 0. Example: two subscriptions write
        // 2, followed by two subscription blocks, and the reader loops twice.
        if (subscriptions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(subscriptions.size());
            for (SubscriptionInfo subscriptionInfo : subscriptions) {
                subscriptionInfo.writeToParcel(out, flags);
            }
        }
        writer.finish();
    }

    private CreditInfo(Parcel source) {
        ParcelReader reader = ParcelHelper.createReader(source);
        int version = reader.start();
        if (version >= 0) {
            if (source.readInt() != 0) {
                creditBalance = CreditBalance.CREATOR.createFromParcel(source);
            } else {
                creditBalance = null;
            }

            // The list is created before the count is read, so a null list that was written as 0
            // comes back as an empty list, not null.
            subscriptions = new ArrayList<SubscriptionInfo>();
            int subsSize = source.readInt();
            for (int i = 0; i < subsSize; i++) {
                subscriptions.add(SubscriptionInfo.CREATOR.createFromParcel(source));
            }
        }
        reader.finish();
    }
}
