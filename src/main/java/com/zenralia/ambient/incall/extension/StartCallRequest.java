/*
 * Describes an outgoing call request, made of a number, an account id, int flags and an optional
 * ResultReceiver, and moves it through a Parcel. writeToParcel emits the two strings, the flags,
 * then a 1 or 0 marker followed by the receiver when present. The private constructor reads that
 * sequence back and rebuilds the receiver with ResultReceiver.CREATOR. equals compares all four
 * fields.
 */
package com.zenralia.ambient.incall.extension;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.zenralia.ambient.internal.ObjectUtils;

/**
 * Represents data for a new outgoing call.
 */
public class StartCallRequest implements Parcelable {

    /** Number text (ex: <code>"1234567890"</code>) to initiate the call to. */
    private String number;

    /** Account id associated to this request. */
    private String accountId;

    /**
     * Call initialization flags.
     */
    private int flags;

    /** Optional ResultReceiver for this request. */
    private ResultReceiver resultReceiver;

    public static final Creator<StartCallRequest> CREATOR = new StartCallRequestCreator();

    // Used by the creator.
    StartCallRequest(Parcel in, byte unused) {
        this(in);
    }

    private StartCallRequest(Parcel in) {
        ParcelReader reader = ParcelHelper.createReader(in);
        int version = reader.start();
        // A negative version skips every read, leaving the strings and receiver null and flags 0.
        if (version >= 0) {
            number = in.readString();
            accountId = in.readString();
            flags = in.readInt();
            if (in.readInt() != 0) {
                resultReceiver = ResultReceiver.CREATOR.createFromParcel(in);
            } else {
                resultReceiver = null;
            }
        }
        reader.finish();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter writer = ParcelHelper.createWriter(out);
        writer.start(0);

        out.writeString(number);
        out.writeString(accountId);
        // The parameter named flags shadows the field, so this.flags is needed to write the
        // request's own flags; the parameter is the Parcelable write-flags value, passed on to the
        // receiver below.
        out.writeInt(this.flags);
        if (resultReceiver != null) {
            out.writeInt(1);
            resultReceiver.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        writer.finish();
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof StartCallRequest) {
            final StartCallRequest request = (StartCallRequest) o;
            return ObjectUtils.equals(request.number, number)
                    && ObjectUtils.equals(request.resultReceiver, resultReceiver)
                    && request.flags == flags
                    && ObjectUtils.equals(request.accountId, accountId);
        }
        return false;
    }
}
