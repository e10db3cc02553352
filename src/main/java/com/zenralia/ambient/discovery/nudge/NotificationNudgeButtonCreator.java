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
        // Called through Button.CREATOR by createTypedArray in NotificationNudge.readExtras. Each
        // element carries its own parcel header, read by the constructor.
        return new NotificationNudge.Button(parcel);
    }

    /** Create a new array of the NotificationNudge.Button class. */
    public NotificationNudge.Button[] newNotificationNudgeButtonArray(int size) {
        return new NotificationNudge.Button[size];
    }
}
