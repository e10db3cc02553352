/*
 * Parcelable user profile made of two flags and four strings. writeToParcel wraps all six fields
 * in a version-1 header from createUnmarkedWriter. The Parcel constructor reads them in the same
 * order inside a header reader, and the two finish calls pair up.
 */
package com.zenralia.ambient.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ParcelHeaderReader;
import com.zenralia.ambient.internal.ParcelHeaderWriter;
import com.zenralia.ambient.internal.ParcelHeaders;

public class UserInfoImpl implements Parcelable {
    public static final Creator CREATOR = new UserInfoCreator();
    private String mAvatarUrl;
    private String mDisplayName;
    private String mEmail;
    private boolean mEnabled;
    private boolean mSignedIn;
    private String mUserId;

    // Package-visible entry point for the creator.
    UserInfoImpl(Parcel parcel, byte unused) {
        this(parcel);
    }

    private UserInfoImpl(Parcel parcel) {
        ParcelHeaderReader reader = ParcelHeaders.createReader(parcel, false);
        // A header version of 0 reads no fields, leaving both flags false and the strings null.
        if (reader.getVersion() > 0) {
            // Flags travel as bytes and are true only when the byte is 1.
            this.mEnabled = parcel.readByte() == (byte) 1;
            this.mSignedIn = parcel.readByte() == (byte) 1;
            this.mUserId = parcel.readString();
            this.mDisplayName = parcel.readString();
            this.mEmail = parcel.readString();
            this.mAvatarUrl = parcel.readString();
        }
        reader.finish();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHeaderWriter writer = ParcelHeaders.createUnmarkedWriter(1, parcel);
        parcel.writeByte((byte) (this.mEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.mSignedIn ? 1 : 0));
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mDisplayName);
        parcel.writeString(this.mEmail);
        parcel.writeString(this.mAvatarUrl);
        writer.finish();
    }
}
