/*
 * Lists the three kinds of content a deep link can point at, each with an intent-style name
 * string, and parcels a constant by its enum name.
 */
package com.zenralia.ambient.deeplink.linkcontent;

import android.os.Parcel;
import android.os.Parcelable;

public enum DeepLinkContentType implements Parcelable {
    EMAIL("com.zenralia.ambient.intent.deeplinkcontenttype.EMAIL"),
    EVENT("com.zenralia.ambient.intent.deeplinkcontenttype.EVENT"),
    CALL("com.zenralia.ambient.intent.deeplinkcontenttype.CALL");

    public static final Parcelable.Creator CREATOR = new DeepLinkContentTypeCreator();

    private String mName;

    private DeepLinkContentType(String name) {
        this.mName = name;
    }

    /**
     * No constant carries a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the enum constant name, for example "EVENT", rather than mName, so the reading
        // side must map names back to constants.
        parcel.writeString(toString());
    }
}
