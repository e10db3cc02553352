/*
 * Immutable analytics event that travels through a Parcel. writeToParcel writes category, action,
 * time stamp and custom fields plainly, then wraps priority and JSON fields in a version-2 header.
 * The Parcel constructor reads the same order and uses the header version to accept older layouts.
 * When a part is absent it defaults to NORMAL priority and empty JSON fields.
 */
package com.zenralia.ambient.analytics;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ParcelHeaderReader;
import com.zenralia.ambient.internal.ParcelHeaderWriter;
import com.zenralia.ambient.internal.ParcelHeaders;
import com.zenralia.ambient.internal.Preconditions;

public final class Event implements Parcelable {
    public static final Parcelable.Creator<Event> CREATOR = new EventCreator();
    private final String mAction;
    private final String mCategory;
    private final ContentValues customFields;
    private final ContentValues jsonFields;
    private final Priority priority;
    /**
     * Wall-clock milliseconds taken at construction, or the value read back from a parcel.
     */
    private final long mTimeStamp;

    /**
     * Throws NullPointerException for a null category or action. Both maps are copied, and the
     * creation time is the time stamp.
     */
    Event(String category, String action, ContentValues custom, ContentValues json,
            Priority priority) {
        this.mCategory = (String) Preconditions.checkNotNullWithName(category, "category");
        this.mAction = (String) Preconditions.checkNotNullWithName(action, "action");
        this.customFields = new ContentValues(custom);
        this.jsonFields = new ContentValues(json);
        this.priority = priority;
        this.mTimeStamp = System.currentTimeMillis();
    }

    // Package-visible entry point for the creator.
    Event(Parcel parcel, byte unused) {
        this(parcel);
    }

    private Event(Parcel parcel) {
        // Maps start empty, so a null map in the parcel leaves an empty map rather than a null
        // field.
        this.customFields = new ContentValues();
        this.jsonFields = new ContentValues();
        this.mCategory = parcel.readString();
        this.mAction = parcel.readString();
        this.mTimeStamp = parcel.readLong();
        ContentValues contentValues = parcel.readParcelable(getClass().getClassLoader());
        if (contentValues != null) {
            this.customFields.putAll(contentValues);
        }
        Priority priority = Priority.NORMAL;
        // The header is read after the custom fields, matching where writeToParcel creates its
        // writer.
        ParcelHeaderReader reader = ParcelHeaders.createReader(parcel, true);
        if (reader.getVersion() > 0) {
            int ordinal = parcel.readInt();
            // An ordinal outside the enum, such as 7 with four constants, keeps NORMAL.
            if (ordinal >= 0 && ordinal < Priority.values().length) {
                priority = Priority.values()[ordinal];
            }
        }
        // JSON fields exist only from version 2; a version-1 parcel stops after the priority.
        if (reader.getVersion() >= 2) {
            contentValues = parcel.readParcelable(getClass().getClassLoader());
            if (contentValues != null) {
                this.jsonFields.putAll(contentValues);
            }
        }
        // Pairs with writer.finish() in writeToParcel to close the versioned section.
        reader.finish();
        this.priority = priority;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mCategory);
        parcel.writeString(this.mAction);
        parcel.writeLong(this.mTimeStamp);
        parcel.writeParcelable(this.customFields, flags);
        ParcelHeaderWriter writer = ParcelHeaders.createWriter(2, parcel, true);
        // Priority is stored by ordinal, so reordering the Priority constants changes how stored
        // parcels are read back.
        parcel.writeInt(this.priority.ordinal());
        parcel.writeParcelable(this.jsonFields, flags);
        writer.finish();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String lineSeparator = System.getProperty("line.separator");
        stringBuilder.append(getClass().getName()).append(" Event {").append(lineSeparator);
        stringBuilder.append(" Priority: ").append(this.priority.name()).append(lineSeparator);
        stringBuilder.append(" Category: ").append(this.mCategory).append(lineSeparator);
        stringBuilder.append(" Action: ").append(this.mAction).append(lineSeparator);
        stringBuilder.append(" Time Stamp: ").append(this.mTimeStamp).append(lineSeparator);
        stringBuilder.append(" Custom Fields: ").append(this.customFields).append(lineSeparator);
        stringBuilder.append(" JSON Fields: ").append(this.jsonFields).append(lineSeparator);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
