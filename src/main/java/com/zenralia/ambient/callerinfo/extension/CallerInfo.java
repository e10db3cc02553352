/*
 * Holds the details a plugin reports about a phone number and carries them across process
 * boundaries as a Parcelable. A plugin fills it with the setters. writeToParcel flattens the eight
 * strings, the spam flag and the priority, then a header block. CREATOR rebuilds the object
 * through the package-private Parcel constructor, which reads the same values in the same order
 * before reading the header.
 */
package com.zenralia.ambient.callerinfo.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ParcelHeaderReader;
import com.zenralia.ambient.internal.ParcelHeaderWriter;
import com.zenralia.ambient.internal.ParcelHeaders;

public class CallerInfo implements Parcelable {

    private String mName;
    private String mNumber;
    private String label;
    private String mCountry;
    private String mAddress;
    private String photoUri;
    private String timeZone;
    private String note;

    private boolean isSpam = false;
    private int priority;

    public CallerInfo() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field on one side only shifts every later value, so a string would be read where an int is
     * expected.
     */
    CallerInfo(Parcel in) {
        mName = in.readString();
        mNumber = in.readString();
        label = in.readString();
        mCountry = in.readString();
        mAddress = in.readString();
        photoUri = in.readString();
        timeZone = in.readString();
        note = in.readString();
        // Any stored int other than 1 reads as false, so 0 gives false and 1 gives true, matching
        // the 1/0 encoding in writeToParcel.
        isSpam = in.readInt() == 1;
        priority = in.readInt();

        // The header comes after all fields, mirroring writeToParcel, so it must stay last on both
        // sides.
        ParcelHeaderReader headers = ParcelHeaders.createReader(in, true);
        headers.finish();
    }

    public String getName() {
        return mName;
    }

    public String getNumber() { return mNumber; }

    public String getLabel() { return label; }

    public String getCountry() {
        return mCountry;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPhotoUri() { return photoUri; }

    public boolean isSpam() {
        return isSpam;
    }

    public int getPriority() { return priority; }

    // Setters for a plugin that builds the CallerInfo it returns.
    public void setName(String name) { mName = name; }

    public void setNumber(String number) { mNumber = number; }

    public void setLabel(String label) { this.label = label; }

    public void setCountry(String country) { mCountry = country; }

    public void setAddress(String address) { mAddress = address; }

    public void setPhotoUri(String photoUri) { this.photoUri = photoUri; }

    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }

    public void setNote(String note) { this.note = note; }

    public void setSpam(boolean spam) { isSpam = spam; }

    public void setPriority(int priority) { this.priority = priority; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mNumber);
        dest.writeString(label);
        dest.writeString(mCountry);
        dest.writeString(mAddress);
        dest.writeString(photoUri);
        dest.writeString(timeZone);
        dest.writeString(note);
        dest.writeInt(isSpam ? 1 : 0);
        dest.writeInt(priority);

        ParcelHeaderWriter headers = ParcelHeaders.createWriter(0, dest, true);
        headers.finish();
    }

    /**
     * Implementation of Parcelable.Creator for creation of CallerInfo objects.
     */
    public static final Parcelable.Creator CREATOR = new CallerInfoCreator();
}
