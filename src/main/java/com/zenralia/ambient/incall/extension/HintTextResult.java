/*
 * Carries a status code plus an optional hint text and subtext across a Parcel, and compares
 * instances by all three. Each string is preceded by a 1 or 0 marker. The private constructor
 * reads the status, then each marker and its string, in the order writeToParcel wrote them.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenralia.ambient.internal.ObjectUtils;

public class HintTextResult implements Parcelable {

    private String hintText;
    private String hintSubtext;
    private int statusCode;

    public static final Parcelable.Creator<HintTextResult> CREATOR = new HintTextResultCreator();

    // Used by the creator.
    HintTextResult(Parcel source, byte unused) {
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

        // TextUtils.isEmpty treats null and an empty string alike, so an empty hint is written as
        // absent and reads back as null.
        if (TextUtils.isEmpty(hintText)) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(hintText);
        }

        if (TextUtils.isEmpty(hintSubtext)) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(hintSubtext);
        }
        writer.finish();
    }

    private HintTextResult(Parcel source) {
        ParcelReader reader = ParcelHelper.createReader(source);
        int version = reader.start();
        if (version >= 0) {
            statusCode = source.readInt();

            // When the marker is 0 no string follows in the parcel, so nothing is read and the
            // field is set to null; reading a string here anyway would shift every later read.
            if (source.readInt() != 0) {
                hintText = source.readString();
            } else {
                hintText = null;
            }

            // The subtext uses the same marker rule, read only after the hint text so the order
            // matches the write side.
            if (source.readInt() != 0) {
                hintSubtext = source.readString();
            } else {
                hintSubtext = null;
            }
        }
        reader.finish();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HintTextResult) {
            HintTextResult result = (HintTextResult) o;
            return result.statusCode == statusCode
                    && ObjectUtils.equals(hintText, result.hintText)
                    && ObjectUtils.equals(hintSubtext, result.hintSubtext);
        }
        return false;
    }
}
