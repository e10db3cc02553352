package com.zenralia.ambient.internal;

import android.os.Parcel;

/**
 * Writes a versioned parcel header and fills in the size of the written section
 * on {@link #finish()}.
 * NOT thread safe.
 *
 */
public class ParcelHeaderWriter {
    private int mSizePosition;
    private int mStartPosition;
    private Parcel mParcel;

    public ParcelHeaderWriter(Parcel p, int version, boolean header) {
        mParcel = p;
        if(header) {
            mParcel.writeInt(-1163018018);
        }

        mParcel.writeInt(version);
        mSizePosition = mParcel.dataPosition();
        mParcel.writeInt(0); // Size, we'll fill this in later
        mStartPosition = mParcel.dataPosition();
    }

    /**
     * Call once, after the last field. Size counts bytes after the size slot, so one writeInt
     * gives 4. The position is left at the section end.
     */
    public void finish() {
        int currentPosition = mParcel.dataPosition();
        int size = currentPosition - mStartPosition;
        mParcel.setDataPosition(mSizePosition);
        mParcel.writeInt(size);
        mParcel.setDataPosition(mStartPosition + size);
    }
}
