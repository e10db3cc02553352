package com.zenralia.ambient.discovery.nudge;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates DialogNudge instances from a Parcel. */
final class DialogNudgeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The parcel must be positioned at the kind int, which the Nudge constructor skips without
        // checking it.
        return readDialogNudge(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDialogNudgeArray(size);
    }

    /** Create a new DialogNudge from the given Parcel. */
    public DialogNudge readDialogNudge(Parcel parcel) {
        return new DialogNudge(parcel);
    }

    /** Create a new array of the DialogNudge class. */
    public DialogNudge[] newDialogNudgeArray(int size) {
        return new DialogNudge[size];
    }
}
