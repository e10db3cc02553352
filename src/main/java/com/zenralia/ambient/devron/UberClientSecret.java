/*
 * Parcelable holder for a client id and client secret, framed by a versioned ParcelHelper header.
 * writeToParcel opens the header with version 0, writes the two strings and closes it. The parcel
 * constructor reads the version first, rejects a negative one, then reads the strings in the same
 * order. Equality and hashing use both fields.
 */
package com.zenralia.ambient.devron;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class UberClientSecret implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UberClientSecretCreator();
    private final String clientId;
    private final String clientSecret;

    /**
     * Package-visible overload that ignores its byte argument and forwards to the private reader.
     */
    UberClientSecret(Parcel parcel, byte unused) {
        this(parcel);
    }

    private UberClientSecret(Parcel parcel) {
        ParcelReader reader = ParcelHelper.createReader(parcel);
        // The version read here is the one passed to writer.start, which is 0 for data written by
        // this class.
        int version = reader.start();
        if(version >= 0) {
            this.clientId = parcel.readString();
            this.clientSecret = parcel.readString();
            // Closes the header so the parcel position is correct for whatever follows.
            reader.finish();
        } else {
            // A negative version throws here, before either field is assigned.
            throw new IllegalArgumentException("Invalid version code");
        }
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            UberClientSecret that = (UberClientSecret)o;
            // Compares clientId first and clientSecret only when the ids match; both fields are
            // dereferenced, so they must be non-null.
            return !this.clientId.equals(that.clientId)?false:this.clientSecret.equals(that.clientSecret);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: with clientId "a" (hash 97) and clientSecret "b"
        // (hash 98), the result is 31*97+98 = 3105.
        int result = this.clientId.hashCode();
        result = 31 * result + this.clientSecret.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UberClientSecret{clientId=\'" + this.clientId + '\'' + ", clientSecret=\'" + this.clientSecret + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(dest);
        // Version 0 passes the reader's check that the version is not negative.
        writer.start(0);
        dest.writeString(this.clientId);
        dest.writeString(this.clientSecret);
        writer.finish();
    }
}
