package com.zenralia.ambient.ridesharing.util;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.a.b;
import android.util.Log;

import com.zenralia.ambient.ridesharing.core.ParcelReader;
import com.zenralia.ambient.ridesharing.core.ParcelWriter;

/**
 * Parcelable description of a ride-sharing provider. Field order in writeToParcel and the parcel
 * constructor must stay identical.
 */
public class ProviderInfo implements Parcelable {

    private static final String TAG = ProviderInfo.class.getSimpleName();

    private String mName;
    private String mDescription;
    private String mWebsite;
    private String mSupportPhone;
    private Uri mLogoUri;
    private Uri mBannerUri;
    private Bitmap mLogo;
    private Bitmap mBanner;
    private int mMinSeats;
    private int mMaxSeats;
    private ComponentName mComponentName;

    /**
     * Used by the parcelable creator.
     *
     * @param inParcel Parcel to read from
     * @param unused Not used
     */
    ProviderInfo(Parcel inParcel, byte unused) {
        this(inParcel);
    }

    /**
     * Reads a RideSharingProviderInfo from the passed parcel
     *
     * @param inParcel Parcel to read from
     */
    private ProviderInfo(Parcel inParcel) {
        // start() is paired with finish() below, which runs even when no fields are read.
        final ParcelReader pr = b.c(inParcel);
        final int version = pr.start();
        Log.d(TAG, "RideSharingProviderInfo parcelable version: " + version);
        // A negative version leaves every field at its default: null, or 0 for the seat counts.
        if (version >= 0) {
            // Reads must follow the same order and types as writeToParcel, or later fields get the
            // wrong values.
            mName = inParcel.readString();
            mDescription = inParcel.readString();
            mWebsite = inParcel.readString();
            mSupportPhone = inParcel.readString();
            mLogoUri = inParcel.readParcelable(Uri.class.getClassLoader());
            mBannerUri = inParcel.readParcelable(Uri.class.getClassLoader());
            mLogo = inParcel.readParcelable(Bitmap.class.getClassLoader());
            mBanner = inParcel.readParcelable(Bitmap.class.getClassLoader());
            mMinSeats = inParcel.readInt();
            mMaxSeats = inParcel.readInt();
            mComponentName = inParcel.readParcelable(ComponentName.class.getClassLoader());
        }
        pr.finish();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final ParcelWriter pw = b.d(out);

        // Writes version 0, which the reader accepts because it reads any version of 0 or more.
        pw.start(0);
        out.writeString(mName);
        out.writeString(mDescription);
        out.writeString(mWebsite);
        out.writeString(mSupportPhone);
        // Null URIs, bitmaps and component names can be written; the matching reads then return
        // null.
        out.writeParcelable(mLogoUri, 0);
        out.writeParcelable(mBannerUri, 0);
        out.writeParcelable(mLogo, 0);
        out.writeParcelable(mBanner, 0);
        out.writeInt(mMinSeats);
        out.writeInt(mMaxSeats);
        out.writeParcelable(mComponentName, 0);
        pw.finish();
    }

    @Override
    public boolean equals(final Object other) {
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(other instanceof ProviderInfo)) {
            return false;
        }
        final ProviderInfo i = (ProviderInfo) other;
        return b.equals(i.mName, mName) && b.equals(i.mDescription, mDescription)
                && b.equals(i.mLogo, mLogo) && b.equals(i.mBanner, mBanner)
                && b.equals(Integer.valueOf(i.mMinSeats), Integer.valueOf(mMinSeats))
                && b.equals(Integer.valueOf(i.mMaxSeats), Integer.valueOf(mMaxSeats))
                && b.equals(i.mComponentName, mComponentName)
                && b.equals(i.mWebsite, mWebsite) && b.equals(i.mLogoUri, mLogoUri)
                && b.equals(i.mBannerUri, mBannerUri) && b.equals(i.mSupportPhone, mSupportPhone);
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new ProviderInfoCreator();
}
