package com.zenralia.ambient.discovery.nudge;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates NotificationNudge.Button instances from a Parcel. */
final class NotificationNudgeButtonCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readNotificationNudgeButton(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newNotificationNudgeButtonArray(size);
    }

    /** Create a new NotificationNudge.Button from the given Parcel. */
    public NotificationNudge.Button readNotificationNudgeButton(Parcel parcel) {
        // Button.CREATOR holds the reading; each element carries its own parcel header.
        return (NotificationNudge.Button) NotificationNudge.Button.CREATOR.createFromParcel(parcel);
    }

    /** Create a new array of the NotificationNudge.Button class. */
    public NotificationNudge.Button[] newNotificationNudgeButtonArray(int size) {
        return new NotificationNudge.Button[size];
    }
}
