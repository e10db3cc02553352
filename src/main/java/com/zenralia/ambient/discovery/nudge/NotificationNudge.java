package com.zenralia.ambient.discovery.nudge;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.a.b;

import java.util.ArrayList;
import java.util.Arrays;

public class NotificationNudge extends Nudge implements Parcelable {
    private ArrayList<NotificationNudge$Button> buttons;
    private PendingIntent mContentIntent;
    private int priority;
    private Bitmap image;
    
    protected NotificationNudge(Parcel in) {
        super(in);
    }
    
    @Override
    public final int getNudgeType() {
        // Must match the case 0 branch in Nudge.createFromParcel.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel in, int flags) {
        super.writeToParcel(in, flags);
    }
    
    @Override
    final void writeSubclassFields(Parcel out) {
        // Write order is priority, image, buttons, intent; readSubclassFields must read in the
        // same order.
        out.writeInt(priority);
        out.writeParcelable(image, 0);
        // A null list goes out as a null array, and reading gives back an empty list, so null does
        // not survive a round trip.
        if (buttons != null) {
            NotificationNudge$Button[] mButtons = new NotificationNudge$Button[buttons.size()];
            out.writeTypedArray((Parcelable[])buttons.toArray(mButtons), 0);
        } else {
            out.writeTypedArray(null, 0);
        }
        out.writeParcelable(mContentIntent, 0);
    }
    
    @Override
    final void readSubclassFields(Parcel source) {
        // buttons is always non-null after reading, which hashCode relies on.
        buttons = new ArrayList<NotificationNudge$Button>();
        priority = source.readInt();
        image = (Bitmap)source.readParcelable(Bitmap.class.getClassLoader());
        NotificationNudge$Button[] newButtons = (NotificationNudge$Button[])source.createTypedArray(NotificationNudge$Button.CREATOR);
        if (newButtons != null) {
            buttons.addAll(Arrays.asList(newButtons));
        }
        mContentIntent = (PendingIntent)source.readParcelable(PendingIntent.class.getClassLoader());
    }
    
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public NotificationNudge createFromParcel(Parcel source) {
            return new NotificationNudge(source);
        }
        
        public NotificationNudge[] newArray(int size) {
            return new NotificationNudge[size];
        }
    };
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NotificationNudge)) {
            return false;
        }
        
        NotificationNudge nNudge = (NotificationNudge)obj;
        boolean matches = super.equals(obj);
        // Images count as equal when width and height match; pixels are not compared. A null image
        // here skips the image check whatever the other nudge holds.
        if (image != null) {
            if (nNudge.image == null) {
                return false;
            }
            matches = matches && image.getWidth() == nNudge.image.getWidth();
            matches = matches && image.getHeight() == nNudge.image.getHeight();
        }
        matches = matches && b.equals(buttons, nNudge.buttons);
        matches = matches && b.equals(mContentIntent, nNudge.mContentIntent);
        
        return matches;
    }
    
    @Override
    public int hashCode() {
        int ret = super.hashCode();
        ret = ret * 31 + b.hashCode(image);
        ret = ret * 31 + buttons.hashCode();
        ret = ret * 31 + b.hashCode(mContentIntent);
        return ret;
    }
}
