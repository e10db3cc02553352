package com.zenralia.ambient.discovery.nudge;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.a.b;

import com.zenralia.ambient.parcel.ParcelReadSection;
import com.zenralia.ambient.parcel.ParcelWriteSection;

public class NotificationNudge$Button implements Parcelable {
    private String mText;
    private PendingIntent intent;
    
    /**
     * Reads text then intent, the same order writeToParcel writes them.
     */
    private NotificationNudge$Button(Parcel in) {
        ParcelReadSection _helper = b.a(in, false);
        mText = in.readString();
        intent = (PendingIntent)in.readParcelable(PendingIntent.class.getClassLoader());
        _helper.finish();
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriteSection _helper = b.a(0, out, false);
        out.writeString(mText);
        out.writeParcelable(intent, 0);
        _helper.finish();
    }
    
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public NotificationNudge$Button createFromParcel(Parcel source) {
            return new NotificationNudge$Button(source);
        }

        @Override
        public NotificationNudge$Button[] newArray(int size) {
            return new NotificationNudge$Button[size];
        }
    };
    
    
    @Override
    public boolean equals(Object obj) {
        // Two buttons are equal when both text and intent match.
        if (!(obj instanceof NotificationNudge$Button)) {
            return false;
        }
        NotificationNudge$Button btn = (NotificationNudge$Button)obj;
        
        boolean matches;
        matches = b.equals(mText, btn.mText);
        matches = matches && b.equals(intent, btn.intent);
        return matches;
    }
    
    @Override
    public int hashCode() {
        // mText must be non-null here. The text hash is scaled by 31*31 = 961 before the intent
        // hash is added: text "a" (hash 97) gives 93217 plus the intent hash.
        int ret = mText.hashCode();
        ret = ret * 31 * 31;
        ret = ret + b.hashCode(intent);
        return ret;
    }
}
