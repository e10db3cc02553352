package com.zenralia.ambient.discovery.nudge;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates NotificationNudge instances from a Parcel. */
final class NotificationNudgeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readNotificationNudge(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newNotificationNudgeArray(size);
    }

    /** Create a new NotificationNudge from the given Parcel. */
    public NotificationNudge readNotificationNudge(Parcel parcel) {
        // The parcel must be positioned at the kind int, which the Nudge constructor skips without
        // checking it.
        return new NotificationNudge(parcel);
    }

    /** Create a new array of the NotificationNudge class. */
    public NotificationNudge[] newNotificationNudgeArray(int size) {
        return new NotificationNudge[size];
    }
}
