package com.zenralia.ambient.discovery.nudge;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A nudge shown as a dialog, with its buttons keyed by integer id.
 */
public class DialogNudge extends Nudge implements Parcelable {
    private Bitmap image;
    private DialogNudge$SubheadPosition subheadPosition;
    private HashMap buttons;

    protected DialogNudge(Parcel in) {
        super(in);
    }

    @Override
    public final int getNudgeType() {
        // Must match the case 1 branch in Nudge.createFromParcel, which picks the subclass from
        // this leading value.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        super.writeToParcel(in, flags);
    }

    @Override
    final void writeSubclassFields(Parcel dest) {
        dest.writeParcelable(image, 0);
        dest.writeSerializable(subheadPosition);
        // A null map is replaced with an empty one, so the field is non-null after writing and the
        // reader always finds two arrays.
        if (buttons == null) {
            buttons = new HashMap();
        }
        // Ids and buttons go out as two parallel arrays filled in one iteration, so index i of
        // each belongs to the same map entry.
        int[] ids = new int[buttons.size()];
        DialogNudge$Button[] buttonsArray = new DialogNudge$Button[buttons.size()];
        int i = 0;
        for (Map.Entry<Integer, DialogNudge$Button> entry : (Set<Map.Entry<Integer, DialogNudge$Button>>)buttons.entrySet()) {
            ids[i] = entry.getKey().intValue();
            buttonsArray[i] = entry.getValue();
            i++;
        }
        dest.writeIntArray(ids);
        dest.writeTypedArray(buttonsArray, 0);
    }

    @Override
    final void readSubclassFields(Parcel source) {
        image = (Bitmap)source.readParcelable(Bitmap.class.getClassLoader());
        subheadPosition = (DialogNudge$SubheadPosition)source.readSerializable();
        buttons = new HashMap();
        int[] ids = source.createIntArray();
        DialogNudge$Button[] buttonsArray = (DialogNudge$Button[])source.createTypedArray(DialogNudge$Button.CREATOR);
        // Pairs are rebuilt only up to the shorter array's length; if either array is null the map
        // stays empty.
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
}
