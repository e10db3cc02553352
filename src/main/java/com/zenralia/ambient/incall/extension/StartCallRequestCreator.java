/*
 * Turns Parcel data back into StartCallRequest objects, and allocates StartCallRequest arrays, for
 * the Parcelable framework; the interface methods delegate to typed versions.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;

final class StartCallRequestCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createStartCallRequest(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newStartCallRequestArray(size);
    }

    public StartCallRequest createStartCallRequest(Parcel in) {
        // The byte argument is always zero here.
        return new StartCallRequest(in, (byte) 0);
    }

    public StartCallRequest[] newStartCallRequestArray(int size) {
        return new StartCallRequest[size];
    }
}
