/*
 * Pairs an int status code with an optional CreditInfo so both travel in one Parcel. The status is
 * written first, then a 1 or 0 marker and, when it is 1, the nested CreditInfo in its own parcel
 * form. The private constructor reads the same sequence and hands the nested part to
 * CreditInfo.CREATOR.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCreditInfoResult implements Parcelable {

    private CreditInfo creditInfo;
    private int statusCode;

    public static final Creator<GetCreditInfoResult> CREATOR = new GetCreditInfoResultCreator();

    // Used by the creator.
    GetCreditInfoResult(Parcel source, byte unused) {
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
        out.writeInt(statusCode);

        if (creditInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            creditInfo.writeToParcel(out, flags);
        }
        writer.finish();
    }

    private GetCreditInfoResult(Parcel source) {
        ParcelReader reader = ParcelHelper.createReader(source);
        int version = reader.start();
        // With a negative version nothing is read, leaving statusCode 0 and creditInfo null.
        if (version >= 0) {
            statusCode = source.readInt();
            if (source.readInt() != 0) {
                creditInfo = CreditInfo.CREATOR.createFromParcel(source);
            } else {
                creditInfo = null;
            }
        }
        reader.finish();
    }
}
