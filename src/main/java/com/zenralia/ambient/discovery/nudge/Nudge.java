/*
 * Defines the fields shared by every nudge and the Parcel layout that carries them: an int nudge
 * type, then a header from ParcelHeaders wrapping the shared fields followed by the subclass
 * fields. writeToParcel and the Parcel constructor walk the fields in the same order and hand the
 * tail to writeSubclassFields and readSubclassFields, so a new field must be added at the same
 * place on both sides. Reading through Nudge.CREATOR goes to createFromParcel, which peeks at the
 * type to choose the subclass whose constructor then reads the whole record, type included. equals
 * and hashCode cover the shared fields and leave subclasses to add their own.
 */
package com.zenralia.ambient.discovery.nudge;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ObjectUtils;
import com.zenralia.ambient.internal.ParcelHeaderReader;
import com.zenralia.ambient.internal.ParcelHeaderWriter;
import com.zenralia.ambient.internal.ParcelHeaders;

public abstract class Nudge implements Parcelable {
    private String mId;
    private Type type;
    private String mTitle;
    private String mMessage;
    private String subheadText;
    private String footerText;
    private long timestamp;
    private String mPackageName;
    private long expiryTime = -1;
    private PendingIntent primaryIntent;
    private PendingIntent secondaryIntent;
    
    protected Nudge(Parcel in) {
        // skip the nudge type written first by writeToParcel
        in.readInt();
        ParcelHeaderReader _helper = ParcelHeaders.createReader(in, false);
        mId = in.readString();
        // Type.fromValue throws IllegalArgumentException for any value other than 0, 1 or 2, so an
        // unknown type stops the read.
        type = Type.fromValue(in.readInt());
        mTitle = in.readString();
        mMessage = in.readString();
        subheadText = in.readString();
        footerText = in.readString();
        timestamp = in.readLong();
        mPackageName = in.readString();
        expiryTime = in.readLong();
        primaryIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        secondaryIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        // Subclass fields are read inside the header, after every shared field, which matches
        // where writeToParcel calls writeSubclassFields.
        readSubclassFields(in);
        _helper.finish();
    }
    
    public static Nudge createFromParcel(Parcel in) {
        // peek at the nudge type without consuming it
        int startPos = in.dataPosition();
        int nudgeType = in.readInt();
        // Rewinding is needed because the chosen constructor reads the type int itself before the
        // header.
        in.setDataPosition(startPos);
        switch (nudgeType) {
            case 0: return new NotificationNudge(in);
            case 1: return new DialogNudge(in);
        }
        // Any type other than 0 or 1 yields null and leaves the Parcel position at the type int.
        return null;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The type is written outside the header so that createFromParcel can read it before
        // choosing a constructor.
        out.writeInt(getNudgeType());
        
        ParcelHeaderWriter _helper = ParcelHeaders.createWriter(0, out, false);
        out.writeString(mId);
        out.writeInt(type.getValue());
        out.writeString(mTitle);
        out.writeString(mMessage);
        out.writeString(subheadText);
        out.writeString(footerText);
        out.writeLong(timestamp);
        out.writeString(mPackageName);
        out.writeLong(expiryTime);
        out.writeParcelable(primaryIntent, 0);
        out.writeParcelable(secondaryIntent, 0);
        writeSubclassFields(out);
        _helper.finish();
    }
    
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Nudge createFromParcel(Parcel source) {
            return Nudge.createFromParcel(source);
        }
        
        public Nudge[] newArray(int size) {
            return new Nudge[size];
        }
    };
    
    public abstract int getNudgeType();
    
    abstract void readSubclassFields(Parcel in);
    
    abstract void writeSubclassFields(Parcel out);
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Nudge)) {
            return false;
        }
        
        Nudge nudge = (Nudge)obj;
        boolean matches = true;
        
        // mId, type, mTitle and mMessage are compared with equals directly and the others through
        // ObjectUtils; mPackageName is not compared, and hashCode leaves it out too.
        matches = matches && mId.equals(nudge.mId);
        matches = matches && type.equals(nudge.type);
        matches = matches && mTitle.equals(nudge.mTitle);
        matches = matches && mMessage.equals(nudge.mMessage);
        matches = matches && ObjectUtils.equals(subheadText, nudge.subheadText);
        matches = matches && ObjectUtils.equals(footerText, nudge.footerText);
        matches = matches && timestamp == nudge.timestamp;
        matches = matches && expiryTime == nudge.expiryTime;
        matches = matches && ObjectUtils.equals(secondaryIntent, nudge.secondaryIntent);
        matches = matches && ObjectUtils.equals(primaryIntent, nudge.primaryIntent);
        
        return matches;
    }
    
    @Override
    public int hashCode() {
        // Folds each field into ret by multiplying by 31 and adding that field's hash, over the
        // same ten fields equals compares.
        int ret = 0;
        ret = ret * 31;
        ret = ret + mId.hashCode();
        ret = ret * 31;
        ret = ret + type.hashCode();
        ret = ret * 31;
        ret = ret + mTitle.hashCode();
        ret = ret * 31;
        ret = ret + mMessage.hashCode();
        ret = ret * 31;
        ret = ret + ObjectUtils.hashCode(subheadText);
        ret = ret * 31;
        ret = ret + ObjectUtils.hashCode(footerText);
        ret = ret * 31;
        ret = ret + ObjectUtils.hashCode(timestamp);
        ret = ret * 31;
        ret = ret + ObjectUtils.hashCode(expiryTime);
        ret = ret * 31;
        ret = ret + ObjectUtils.hashCode(secondaryIntent);
        ret = ret * 31;
        ret = ret + ObjectUtils.hashCode(primaryIntent);
        return ret;
    }

    public enum Type {
        IMMEDIATE(0),
        TIMEBOXED(1),
        PERSISTENT(2);
        private int mValue;

        Type(int value) {
            this.mValue = value;
        }

        public final int getValue() {
            return this.mValue;
        }

        /**
         * Reverses getValue; these numbers are the values written to the Parcel, so changing them
         * changes the stored layout.
         */
        public static Type fromValue(int value) {
            switch (value) {
                case 0:
                    return IMMEDIATE;
                case 1:
                    return TIMEBOXED;
                case 2:
                    return PERSISTENT;
            }
            throw new IllegalArgumentException("Invalid Type value.");
        }
    }
}
