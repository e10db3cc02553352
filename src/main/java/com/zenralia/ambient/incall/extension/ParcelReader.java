/*
 * Reads the version-and-length header that ParcelWriter writes before a payload.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;

public class ParcelReader {

    private int dataSize;
    private int mStartPosition;
    private Parcel mParcel;

    public ParcelReader(Parcel parcel) {
        mParcel = parcel;
    }

    public int start() {
        int version = mParcel.readInt();
        dataSize = mParcel.readInt();
        mStartPosition = mParcel.dataPosition();
        return version;
    }

    public void finish() {
        // Jumps past the payload, skipping any fields the caller left unread; start must run
        // first.
        mParcel.setDataPosition(mStartPosition + dataSize);
    }
}
