package com.zenralia.ambient.discovery.nudge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the subclass creators, this one peeks at the kind, so it returns null for an unknown
 * kind.
 */
final class NudgeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readNudge(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newNudgeArray(size);
    }

    /** Create a new Nudge from the given Parcel. */
    public Nudge readNudge(Parcel parcel) {
        return Nudge.createFromParcel(parcel);
    }

    /** Create a new array of the Nudge class. */
    public Nudge[] newNudgeArray(int size) {
        return new Nudge[size];
    }
}
