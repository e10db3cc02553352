package com.zenralia.ambient.callerinfo.extension;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Collection of creator methods for
 * {@link com.zenralia.ambient.callerinfo.extension.CallerInfo}
 */
final class CallerInfoCreator
        implements Parcelable.Creator<CallerInfo> {
    /**
     * Create a {@link com.zenralia.ambient.callerinfo.extension.CallerInfo}
     *
     * @param in input parcel containing an entity
     * @return a {@link com.zenralia.ambient.callerinfo.extension.CallerInfo}
     */
    public CallerInfo createCallerInfo(Parcel in) {
        // Uses CallerInfo's package-private Parcel constructor, which reads fields in write order.
        return new CallerInfo(in);
    }

    /**
     * Create an array of {@link com.zenralia.ambient.callerinfo.extension.CallerInfo}
     *
     * @param capacity capacity of the array to construct
     * @return an array of {@link com.zenralia.ambient.callerinfo.extension.CallerInfo} with the
     * specified capacity
     */
    public CallerInfo[] newCallerInfoArray(int capacity) {
        // The returned array has capacity slots, all null.
        return new CallerInfo[capacity];
    }

    @Override
    public CallerInfo createFromParcel(Parcel source) {
        // Framework entry point that delegates, so both paths build objects the same way.
        return createCallerInfo(source);
    }

    @Override
    public CallerInfo[] newArray(int size) {
        // Same as newCallerInfoArray. No elements are created here.
        return newCallerInfoArray(size);
    }
}
