/*
 * Frames a Parcel payload with a version int and its byte length, which ParcelReader uses to skip
 * to the end; start and finish must bracket the payload writes.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;

public class ParcelWriter {

    private int sizePosition;
    private int mStartPosition;
    private Parcel mParcel;

    public ParcelWriter(Parcel parcel) {
        mParcel = parcel;
    }

    public void start(int version) {
        mParcel.writeInt(version);
        sizePosition = mParcel.dataPosition();
        // Placeholder size, overwritten by finish.
        mParcel.writeInt(0);
        mStartPosition = mParcel.dataPosition();
    }

    public void finish() {
        int currentPosition = mParcel.dataPosition();
        int dataSize = currentPosition - mStartPosition;
        mParcel.setDataPosition(sizePosition);
        mParcel.writeInt(dataSize);
        mParcel.setDataPosition(mStartPosition + dataSize);
    }
}
