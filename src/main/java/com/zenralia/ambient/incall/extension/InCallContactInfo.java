/*
 * Holds a contact's name, number and optional photo URI and moves them through a Parcel as three
 * strings, the URI in its string form. The private constructor reads them in write order and
 * parses the third string back into a Uri. equals compares all three fields.
 */
package com.zenralia.ambient.incall.extension;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ObjectUtils;

/**
 * Data item describing a contact's info.
 */
public class InCallContactInfo implements Parcelable {

    /**
     * The name of this contact
     */
    private String name;
    /**
     * The number of this contact
     */
    private String number;
    /**
     * An optional image for the contact.
     */
    private Uri photoUri;

    public static final Creator<InCallContactInfo> CREATOR = new InCallContactInfoCreator();

    // Used by the creator.
    InCallContactInfo(Parcel in, byte unused) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(out);
        writer.start(0);

        out.writeString(name);
        out.writeString(number);
        // No presence marker is used here; a null URI is written as a null string, which the
        // reader checks before parsing.
        out.writeString(photoUri != null ? photoUri.toString() : null);
        writer.finish();
    }

    private InCallContactInfo (Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        int version = reader.start();
        // If the version is negative nothing is read and all three fields stay null.
        if (version >= 0) {
            name = in.readString();
            number = in.readString();
            String uriString = in.readString();
            // Skipping the parse on a null string leaves photoUri null rather than a Uri built
            // from nothing.
            if (uriString != null) {
                photoUri = Uri.parse(uriString);
            }
        }
        reader.finish();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof InCallContactInfo) {
            InCallContactInfo contactInfo = (InCallContactInfo) o;
            return ObjectUtils.equals(contactInfo.name, name)
                    && ObjectUtils.equals(contactInfo.number, number)
                    && ObjectUtils.equals(contactInfo.photoUri, photoUri);
        }
        return false;
    }
}
