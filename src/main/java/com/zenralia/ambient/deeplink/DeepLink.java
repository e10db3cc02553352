/*
 * Parcelable deep link that bundles an Intent with an icon, a color, a package name, a content
 * type, a title, an application type, a Uri and an enabled flag. The parcel constructor and
 * writeToParcel must keep the same field order. Equality compares the identifying fields, and the
 * color and intent are not compared.
 */
package com.zenralia.ambient.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.deeplink.applicationtype.DeepLinkApplicationType;
import com.zenralia.ambient.deeplink.linkcontent.DeepLinkContentType;

public class DeepLink implements Parcelable {

    public static final Parcelable.Creator CREATOR = new DeepLinkCreator();

    private int mIcon;

    private int mColor;

    private String mPackageName;

    private DeepLinkContentType contentType;

    private String title;

    private DeepLinkApplicationType applicationType;

    private Uri mUri;

    private boolean enabled;

    private Intent mIntent;


    /**
     * Package-visible entry point that ignores its byte argument and forwards to the private
     * parcel reader.
     */
    DeepLink(Parcel in, byte unused) {
        this(in);
    }

    /**
     * Reads intent, icon, color, package name, content type, title, application type, uri, then
     * enabled, which mirrors writeToParcel; any nonzero byte reads as true.
     */
    private DeepLink(Parcel in) {
        mIntent = Intent.CREATOR.createFromParcel(in);
        mIcon = in.readInt();
        mColor = in.readInt();
        mPackageName = in.readString();
        contentType = (DeepLinkContentType) DeepLinkContentType.CREATOR.createFromParcel(in);
        title = in.readString();
        applicationType =
                (DeepLinkApplicationType) DeepLinkApplicationType.CREATOR.createFromParcel(in);
        mUri = Uri.CREATOR.createFromParcel(in);
        enabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mIntent, contentType, applicationType and mUri must be non-null, since each writes
        // itself directly.
        mIntent.writeToParcel(dest, flags);
        dest.writeInt(mIcon);
        dest.writeInt(mColor);
        dest.writeString(mPackageName);
        contentType.writeToParcel(dest, 0);
        dest.writeString(title);
        applicationType.writeToParcel(dest, 0);
        mUri.writeToParcel(dest, 0);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof DeepLink)) {
            return false;
        }
        DeepLink dl = (DeepLink) o;
        // Enums compare by identity; the package name, title and uri must be non-null here because
        // equals is called on them.
        return
                mIcon == dl.mIcon
                        && mPackageName.equals(dl.mPackageName)
                        && contentType == dl.contentType
                        && applicationType == dl.applicationType
                        && title.equals(dl.title)
                        && mUri.equals(dl.mUri)
                        && enabled == dl.enabled;
    }
}
