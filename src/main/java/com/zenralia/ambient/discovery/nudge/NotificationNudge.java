/*
 * Carries the notification variant of a nudge across a Parcel, adding a priority, an image, a list
 * of buttons and a content intent after the fields Nudge writes. The base class calls
 * writeSubclassFields while writing and readSubclassFields inside its Parcel constructor, so the
 * field order in the two methods must stay identical. equals and hashCode extend the base
 * comparison with the image size, the buttons and the content intent. Button defines its own
 * equality so that two button lists compare element by element.
 */
package com.zenralia.ambient.discovery.nudge;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ObjectUtils;
import com.zenralia.ambient.internal.ParcelHeaderReader;
import com.zenralia.ambient.internal.ParcelHeaderWriter;
import com.zenralia.ambient.internal.ParcelHeaders;

import java.util.ArrayList;
import java.util.Arrays;

public class NotificationNudge extends Nudge implements Parcelable {
    /**
     * These fields have no initializers because readSubclassFields fills them during the
     * superclass constructor, and an initializer would run afterwards and overwrite them.
     */
    private ArrayList<Button> buttons;
    private PendingIntent mContentIntent;
    private int priority;
    private Bitmap image;
    
    protected NotificationNudge(Parcel in) {
        super(in);
    }
    
    @Override
    public final int getNudgeType() {
        // Must match the case that Nudge.createFromParcel maps to NotificationNudge.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }
    
    @Override
    final void writeSubclassFields(Parcel out) {
        out.writeInt(priority);
        out.writeParcelable(image, 0);
        // A null list is written as a null typed array, which readSubclassFields turns into an
        // empty list, so null and empty buttons read back the same.
        if (buttons != null) {
            Button[] buttonsArray = new Button[buttons.size()];
            out.writeTypedArray(buttons.toArray(buttonsArray), 0);
        } else {
            out.writeTypedArray(null, 0);
        }
        out.writeParcelable(mContentIntent, 0);
    }
    
    @Override
    final void readSubclassFields(Parcel source) {
        // The list is created before reading so that buttons is never null after construction,
        // which hashCode relies on when it calls buttons.hashCode directly.
        buttons = new ArrayList<Button>();
        priority = source.readInt();
        image = source.readParcelable(Bitmap.class.getClassLoader());
        Button[] newButtons = (Button[])source.createTypedArray(Button.CREATOR);
        if (newButtons != null) {
            buttons.addAll(Arrays.asList(newButtons));
        }
        mContentIntent = source.readParcelable(PendingIntent.class.getClassLoader());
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
        // priority is not part of the comparison, so nudges that differ only in priority are
        // equal.
        boolean matches = super.equals(obj);
        // Images count as equal when width and height match; pixels are not compared. A nudge
        // without an image equals only one without an image.
        if (image != null) {
            if (nNudge.image == null) {
                return false;
            }
            matches = matches && image.getWidth() == nNudge.image.getWidth();
            matches = matches && image.getHeight() == nNudge.image.getHeight();
        } else if (nNudge.image != null) {
            return false;
        }
        matches = matches && ObjectUtils.equals(buttons, nNudge.buttons);
        matches = matches && ObjectUtils.equals(mContentIntent, nNudge.mContentIntent);
        
        return matches;
    }
    
    @Override
    public int hashCode() {
        int ret = super.hashCode();
        // Hashes the image by its size, as equals compares it.
        ret = ret * 31 + (image != null ? image.getWidth() * 31 + image.getHeight() : 0);
        ret = ret * 31 + buttons.hashCode();
        ret = ret * 31 + ObjectUtils.hashCode(mContentIntent);
        return ret;
    }

    public static class Button implements Parcelable {
        private String mText;
        private PendingIntent intent;

        private Button(Parcel in) {
            ParcelHeaderReader _helper = ParcelHeaders.createReader(in, false);
            mText = in.readString();
            intent = in.readParcelable(PendingIntent.class.getClassLoader());
            _helper.finish();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Text is written before the intent, the same order the private Parcel constructor
            // reads them between its header reader calls.
            ParcelHeaderWriter _helper = ParcelHeaders.createWriter(0, out, false);
            out.writeString(mText);
            out.writeParcelable(intent, 0);
            _helper.finish();
        }

        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public Button createFromParcel(Parcel source) {
                return new Button(source);
            }

            @Override
            public Button[] newArray(int size) {
                return new Button[size];
            }
        };


        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Button)) {
                return false;
            }
            Button btn = (Button)obj;

            boolean matches;
            matches = ObjectUtils.equals(mText, btn.mText);
            matches = matches && ObjectUtils.equals(intent, btn.intent);
            return matches;
        }

        @Override
        public int hashCode() {
            // Combines the text hash times 961 with the intent hash: a text hash of 2 and an
            // intent hash of 5 give 2 * 961 + 5 = 1927.
            int ret = mText.hashCode();
            ret = ret * 31 * 31;
            ret = ret + ObjectUtils.hashCode(intent);
            return ret;
        }
    }
}
