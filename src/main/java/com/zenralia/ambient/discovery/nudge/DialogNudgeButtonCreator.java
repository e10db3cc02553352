package com.zenralia.ambient.discovery.nudge;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates DialogNudge.Button instances from a Parcel. */
final class DialogNudgeButtonCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readDialogNudgeButton(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDialogNudgeButtonArray(size);
    }

    /** Create a new DialogNudge.Button from the given Parcel. */
    public DialogNudge.Button readDialogNudgeButton(Parcel parcel) {
        // Button.CREATOR holds the reading; each element carries its own parcel header.
        return (DialogNudge.Button) DialogNudge.Button.CREATOR.createFromParcel(parcel);
    }

    /** Create a new array of the DialogNudge.Button class. */
    public DialogNudge.Button[] newDialogNudgeButtonArray(int size) {
        return new DialogNudge.Button[size];
    }
}
