/*
 * Collects an event's category, action and custom string fields, then builds an Event with
 * priority NORMAL and an empty JSON field set, neither of which this class lets callers change.
 */
package com.zenralia.ambient.analytics;

import android.content.ContentValues;

public class EventBuilder {

    private String mCategory, mAction;
    private ContentValues mCustomFields = new ContentValues();
    private Priority mPriority = Priority.NORMAL;
    private ContentValues mJsonFields = new ContentValues();

    public EventBuilder(String category, String action) {
        mCategory = category;
        mAction = action;
    }

    public EventBuilder putCustomField(String key, String val) {
        // A repeated key replaces its earlier value.
        mCustomFields.put(key, val);
        return this;
    }

    public Event build() {
        return new Event(mCategory, mAction, mCustomFields, mJsonFields, mPriority);
    }

}
