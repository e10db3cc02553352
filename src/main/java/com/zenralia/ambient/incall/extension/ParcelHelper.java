/*
 * Factory methods wrapping a Parcel in a ParcelReader or ParcelWriter for versioned,
 * length-prefixed blocks.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;

public class ParcelHelper {

    public static ParcelReader createReader(Parcel in) {
        return new ParcelReader(in);
    }

    public static ParcelWriter createWriter(Parcel out) {
        return new ParcelWriter(out);
    }
}
