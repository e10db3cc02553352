package com.zenralia.ambient.discovery.nudge;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.a.b;

import com.zenralia.ambient.parcel.ParcelReadSection;
import com.zenralia.ambient.parcel.ParcelWriteSection;

public class DialogNudge$Button implements Parcelable {
    private String mText;
    private PendingIntent intent;
    private int flags;

    /**
     * Fields are read in the order writeToParcel writes them: text, flags, intent.
     */
    private DialogNudge$Button(Parcel in) {
        ParcelReadSection _helper = b.a(in, false);
        mText = in.readString();
        flags = in.readInt();
        intent = (PendingIntent)in.readParcelable(PendingIntent.class.getClassLoader());
        _helper.finish();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flags parameter shadows the field, so this.flags is written, not the parcel flags
        // argument.
        ParcelWriteSection _helper = b.a(0, out, false);
        out.writeString(mText);
        out.writeInt(this.flags);
        out.writeParcelable(intent, 0);
        _helper.finish();
    }
    
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public DialogNudge$Button createFromParcel(Parcel source) {
            return new DialogNudge$Button(source);
        }

        @Override
        public DialogNudge$Button[] newArray(int size) {
            return new DialogNudge$Button[size];
        }
    };
}
