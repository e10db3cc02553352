/*
 * Parcelable holding three optional strings: name, token and scope. Each is written as a presence
 * byte of 1 or 0, followed by the string only when present. The Parcel constructor reads them back
 * in the same order.
 */
package com.zenralia.ambient.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthTokenImpl implements Parcelable {
    public static final Creator CREATOR;
    private final String mName;
    private final String mScope;
    private final String mToken;

    static {
        CREATOR = new AuthTokenCreator();
    }

    AuthTokenImpl(Parcel parcel) {
        // Any byte other than 1 means absent: the field is null and no string is consumed.
        if (parcel.readByte() == (byte) 1) {
            this.mName = parcel.readString();
        } else {
            this.mName = null;
        }
        if (parcel.readByte() == (byte) 1) {
            this.mToken = parcel.readString();
        } else {
            this.mToken = null;
        }
        if (parcel.readByte() == (byte) 1) {
            this.mScope = parcel.readString();
        } else {
            this.mScope = null;
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // A null string writes just a 0 byte.
        parcel.writeByte((byte) (this.mName != null ? 1 : 0));
        if (this.mName != null) {
            parcel.writeString(this.mName);
        }
        parcel.writeByte((byte) (this.mToken != null ? 1 : 0));
        if (this.mToken != null) {
            parcel.writeString(this.mToken);
        }
        parcel.writeByte((byte) (this.mScope != null ? 1 : 0));
        if (this.mScope != null) {
            parcel.writeString(this.mScope);
        }
    }
}
