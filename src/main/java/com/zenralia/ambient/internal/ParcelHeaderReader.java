package com.zenralia.ambient.internal;

import android.os.Parcel;

/**
 * Reads a versioned, sized parcel header so that {@link #finish()} can skip any fields
 * that were not read.
 * NOT thread safe.
 *
 */
public class ParcelHeaderReader {
    private int mVersion;
    private int mSize;
    private int mStartPosition;
    private Parcel mParcel;

    public ParcelHeaderReader(Parcel p, boolean header) {
        mParcel = p;

        if(header) {
            mVersion = -1;
            mSize = 0;
            mStartPosition = mParcel.dataPosition();
            int marker = mParcel.readInt();
            // Without the marker, finish() moves back to before the int just read.
            if(marker != -1163018018) {
                return;
            }
        }

        mVersion = mParcel.readInt();
        mSize = mParcel.readInt();
        mStartPosition = mParcel.dataPosition();
    }

    public int getVersion() {
        return mVersion;
    }

    /**
     * Finishes reading the parcel.
     */
    public void finish() {
        // Skips fields the caller did not read, such as fields a newer writer appended.
        mParcel.setDataPosition(mStartPosition + mSize);
    }
}
