/*
 * Holds a ride-sharing provider's details (four strings, two URIs, two bitmaps, a seat range and a
 * component) and sends them between processes as a Parcelable. writeToParcel writes every field in
 * a fixed order between a ParcelWriter start and finish. The parcel constructor reads them back in
 * the same order between a ParcelReader start and finish. equals and hashCode cover the same
 * eleven fields, so equal objects hash alike.
 */
package com.zenralia.ambient.ridesharing.util;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;
import com.zenralia.ambient.internal.ObjectUtils;

import java.util.Objects;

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
    /**
     * Both seat bounds are stored as given; nothing here checks that the minimum is at most the
     * maximum.
     */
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
        // The unused byte only gives this package-visible constructor a signature distinct from
        // the private one it delegates to.
        this(inParcel);
    }

    /**
     * Reads a RideSharingProviderInfo from the passed parcel
     *
     * @param inParcel Parcel to read from
     */
    private ProviderInfo(Parcel inParcel) {
        final ParcelReader pr = ParcelHelper.createReader(inParcel);
        // Fields are read only when start reports version 0 or higher; otherwise every field keeps
        // its default of null or 0.
        final int version = pr.start();
        Log.d(TAG, "RideSharingProviderInfo parcelable version: " + version);
        if (version >= 0) {
            // This read order must mirror writeToParcel field for field; swapping any pair shifts
            // every later read onto the wrong data.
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
        final ParcelWriter pw = ParcelHelper.createWriter(out);

        // Writes version 0, which the reading constructor's version >= 0 check accepts.
        pw.start(0);
        out.writeString(mName);
        out.writeString(mDescription);
        out.writeString(mWebsite);
        out.writeString(mSupportPhone);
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
        if (!(other instanceof ProviderInfo)) {
            return false;
        }
        final ProviderInfo i = (ProviderInfo) other;
        // The int seat counts are boxed with Integer.valueOf so they can pass through the same
        // object comparison as the other fields.
        return ObjectUtils.equals(i.mName, mName) && ObjectUtils.equals(i.mDescription, mDescription)
                && ObjectUtils.equals(i.mLogo, mLogo) && ObjectUtils.equals(i.mBanner, mBanner)
                && ObjectUtils.equals(Integer.valueOf(i.mMinSeats), Integer.valueOf(mMinSeats))
                && ObjectUtils.equals(Integer.valueOf(i.mMaxSeats), Integer.valueOf(mMaxSeats))
                && ObjectUtils.equals(i.mComponentName, mComponentName)
                && ObjectUtils.equals(i.mWebsite, mWebsite) && ObjectUtils.equals(i.mLogoUri, mLogoUri)
                && ObjectUtils.equals(i.mBannerUri, mBannerUri) && ObjectUtils.equals(i.mSupportPhone, mSupportPhone);
    }

    @Override
    public int hashCode() {
        // The fields that equals compares.
        return Objects.hash(mName, mDescription, mLogo, mBanner, mMinSeats, mMaxSeats,
                mComponentName, mWebsite, mLogoUri, mBannerUri, mSupportPhone);
    }

    public static final Parcelable.Creator CREATOR = new ProviderInfoCreator();
}
