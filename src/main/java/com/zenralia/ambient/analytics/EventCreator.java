/*
 * Rebuilds an Event from a Parcel through Event's parcel constructor, and allocates typed Event
 * arrays.
 */
package com.zenralia.ambient.analytics;

import android.os.Parcel;
import android.os.Parcelable;

final class EventCreator implements Parcelable.Creator<Event> {

    @Override
    public Event createFromParcel(Parcel source) {
        return new Event(source, (byte) 0);
    }

    @Override
    public Event[] newArray(int size) {
        return new Event[size];
    }
}
