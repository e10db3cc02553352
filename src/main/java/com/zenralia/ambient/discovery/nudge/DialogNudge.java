/*
 * Carries the dialog variant of a nudge across a Parcel. Nudge writes its shared fields and then
 * calls writeSubclassFields, and its Parcel constructor calls readSubclassFields, so the two
 * methods here must handle the image, subhead position and button map in the same order. The
 * button map travels as two parallel arrays, one of keys and one of values, and each Button wraps
 * its own fields in a header from ParcelHeaders.
 */
package com.zenralia.ambient.discovery.nudge;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.internal.ParcelHeaderReader;
import com.zenralia.ambient.internal.ParcelHeaderWriter;
import com.zenralia.ambient.internal.ParcelHeaders;

import java.util.HashMap;
import java.util.Map;

public class DialogNudge extends Nudge implements Parcelable {
    /**
     * These fields have no initializers because readSubclassFields fills them inside the
     * superclass constructor, and an initializer would run afterwards and overwrite the values
     * just read.
     */
    private Bitmap image;
    private SubheadPosition subheadPosition;
    private HashMap<Integer, Button> buttons;

    protected DialogNudge(Parcel in) {
        super(in);
    }

    @Override
    public final int getNudgeType() {
        // Must match the case that Nudge.createFromParcel maps to DialogNudge.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    @Override
    final void writeSubclassFields(Parcel dest) {
        dest.writeParcelable(image, 0);
        dest.writeSerializable(subheadPosition);
        // A null map is replaced by an empty one, which is also kept in the field, so empty arrays
        // are written.
        if (buttons == null) {
            buttons = new HashMap<Integer, Button>();
        }
        int[] ids = new int[buttons.size()];
        Button[] buttonsArray = new Button[buttons.size()];
        int i = 0;
        // Keys and values are copied in one pass over entrySet, so ids[i] and buttonsArray[i]
        // always come from the same entry.
        for (Map.Entry<Integer, Button> entry : buttons.entrySet()) {
            ids[i] = entry.getKey().intValue();
            buttonsArray[i] = entry.getValue();
            i++;
        }
        dest.writeIntArray(ids);
        dest.writeTypedArray(buttonsArray, 0);
    }

    @Override
    final void readSubclassFields(Parcel source) {
        image = source.readParcelable(Bitmap.class.getClassLoader());
        subheadPosition = (SubheadPosition)source.readSerializable();
        buttons = new HashMap<Integer, Button>();
        int[] ids = source.createIntArray();
        Button[] buttonsArray = (Button[])source.createTypedArray(Button.CREATOR);
        // Pairs are rebuilt by index and stop at the shorter array: ids {3, 7} with buttons {A}
        // give only {3=A}, and a repeated id keeps the later button.
        if ((ids != null) && (buttonsArray != null)) {
            for (int i = 0; i < ids.length; i++) {
                if ((i < ids.length) && (i < buttonsArray.length)) {
                    buttons.put(Integer.valueOf(ids[i]), buttonsArray[i]);
                }
            }
        }
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public DialogNudge createFromParcel(Parcel source) {
            return new DialogNudge(source);
        }

        public DialogNudge[] newArray(int size) {
            return new DialogNudge[size];
        }
    };

    public static class Button implements Parcelable {
        private String mText;
        private PendingIntent intent;
        private int flags;

        private Button(Parcel in) {
            ParcelHeaderReader _helper = ParcelHeaders.createReader(in, false);
            mText = in.readString();
            flags = in.readInt();
            intent = in.readParcelable(PendingIntent.class.getClassLoader());
            _helper.finish();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            ParcelHeaderWriter _helper = ParcelHeaders.createWriter(0, out, false);
            out.writeString(mText);
            // The parameter flags shadows the field, so this.flags is needed to write the button's
            // own value, and the order text, flags, intent must match the Parcel constructor.
            out.writeInt(this.flags);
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
    }

    public enum SubheadPosition {
        TOP,
        BOTTOM;
    }
}
