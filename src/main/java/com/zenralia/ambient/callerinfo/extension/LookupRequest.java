/*
 * Carries the number to look up and an int type from client to plugin as a Parcelable.
 * writeToParcel writes the number, the type and a header block, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package com.zenralia.ambient.callerinfo.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ParcelHeaderReader;
import com.zenralia.ambient.internal.ParcelHeaderWriter;
import com.zenralia.ambient.internal.ParcelHeaders;

public class LookupRequest implements Parcelable {
    private String mNumber;
    private int type;

    public LookupRequest(String number, int type) {
        mNumber = number;
        this.type = type;
    }

    public String getNumber() {
        return mNumber;
    }

    /**
     * Reads in the exact order writeToParcel writes: number, then type, then header. Changing one
     * side only misaligns everything after the change.
     */
    LookupRequest(Parcel in) {
        mNumber = in.readString();
        type = in.readInt();

        ParcelHeaderReader headers = ParcelHeaders.createReader(in, true);
        headers.finish();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNumber);
        dest.writeInt(type);

        ParcelHeaderWriter headers = ParcelHeaders.createWriter(0, dest, true);
        headers.finish();
    }

    public static final Parcelable.Creator CREATOR = new LookupRequestCreator();
}
