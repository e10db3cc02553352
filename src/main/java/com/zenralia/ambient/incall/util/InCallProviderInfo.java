/*
 * Describes an in-call provider with 23 fields, 12 strings and 11 ints, and moves them through a
 * Parcel as a flat sequence with no presence markers. writeToParcel and the private constructor
 * list the fields in the same order, so a field that is added, removed or moved has to change both
 * methods, and equals, at the same place. equals compares every field, strings through
 * ObjectUtils.equals and ints with ==. The class is final and its parcel methods are final too.
 */
package com.zenralia.ambient.incall.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;
import com.zenralia.ambient.internal.ObjectUtils;

/**
 * Information regarding an in-call provider.
 */
public final class InCallProviderInfo implements Parcelable {

    /**
     * The first seven strings, mTitle through accountLabel, are written and read in this
     * declaration order before any int.
     */
    private String mTitle;
    private String description;
    private String mPackageName;
    private String iconResource;
    private String iconUri;
    private String mAccountType;
    private String accountLabel;
    /**
     * These seven ints follow the first strings in the parcel, in declaration order.
     */
    private int capabilities;
    private int mStatus;
    private int features;
    private int minVersion;
    private int maxVersion;
    private int flagsA;
    private int flagsB;

    /**
     * Four strings written right after the first int run; serviceName follows them.
     */
    private String actionText;
    private String actionUri;
    private String helpUri;
    private String settingsUri;

    private String serviceName;

    /**
     * The four limit ints close the parcel sequence.
     */
    private int limitA;
    private int limitB;
    private int limitC;
    private int limitD;

    /**
     * CREATOR uses the raw Creator type, so createFromParcel returns Object and callers must cast
     * the result.
     */
    public static final Creator CREATOR = new InCallProviderInfoCreator();

    // Used by the creator.
    InCallProviderInfo(Parcel source, byte unused) {
        this(source);
    }

    private InCallProviderInfo(Parcel source) {
        ParcelReader reader = ParcelHelper.createReader(source);
        int version = reader.start();
        // With a negative version no field is read, leaving every string null and every int 0;
        // finish() runs either way.
        if (version >= 0) {
            mTitle = source.readString();
            description = source.readString();
            mPackageName = source.readString();
            iconResource = source.readString();
            iconUri = source.readString();
            mAccountType = source.readString();
            accountLabel = source.readString();
            capabilities = source.readInt();
            mStatus = source.readInt();
            features = source.readInt();
            minVersion = source.readInt();
            maxVersion = source.readInt();
            flagsA = source.readInt();
            flagsB = source.readInt();
            actionText = source.readString();
            actionUri = source.readString();
            helpUri = source.readString();
            settingsUri = source.readString();
            serviceName = source.readString();
            limitA = source.readInt();
            limitB = source.readInt();
            limitC = source.readInt();
            limitD = source.readInt();
        }
        reader.finish();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(out);
        writer.start(0);
        // Strings and ints alternate in four runs of 7 strings, 7 ints, 5 strings and 4 ints; if
        // the reader's runs differed by even one field it would read an int from a string slot, so
        // these counts must match the constructor's.
        out.writeString(mTitle);
        out.writeString(description);
        out.writeString(mPackageName);
        out.writeString(iconResource);
        out.writeString(iconUri);
        out.writeString(mAccountType);
        out.writeString(accountLabel);
        out.writeInt(capabilities);
        out.writeInt(mStatus);
        out.writeInt(features);
        out.writeInt(minVersion);
        out.writeInt(maxVersion);
        out.writeInt(flagsA);
        out.writeInt(flagsB);
        out.writeString(actionText);
        out.writeString(actionUri);
        out.writeString(helpUri);
        out.writeString(settingsUri);
        out.writeString(serviceName);
        out.writeInt(limitA);
        out.writeInt(limitB);
        out.writeInt(limitC);
        out.writeInt(limitD);
        writer.finish();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof InCallProviderInfo) {
            InCallProviderInfo info = (InCallProviderInfo) o;
            // Checks run in declaration order and stop at the first field that differs.
            return ObjectUtils.equals(info.mTitle, mTitle)
                    && ObjectUtils.equals(info.description, description)
                    && ObjectUtils.equals(info.mPackageName, mPackageName)
                    && ObjectUtils.equals(info.iconResource, iconResource)
                    && ObjectUtils.equals(info.iconUri, iconUri)
                    && ObjectUtils.equals(info.mAccountType, mAccountType)
                    && ObjectUtils.equals(info.accountLabel, accountLabel)
                    && info.capabilities == capabilities
                    && info.mStatus == mStatus
                    && info.features == features
                    && info.minVersion == minVersion
                    && info.maxVersion == maxVersion
                    && info.flagsA == flagsA
                    && info.flagsB == flagsB
                    && ObjectUtils.equals(info.actionText, actionText)
                    && ObjectUtils.equals(info.actionUri, actionUri)
                    && ObjectUtils.equals(info.helpUri, helpUri)
                    && ObjectUtils.equals(info.settingsUri, settingsUri)
                    && ObjectUtils.equals(info.serviceName, serviceName)
                    && info.limitA == limitA
                    && info.limitB == limitB
                    && info.limitC == limitC
                    && info.limitD == limitD;
        }
        return false;
    }
}
