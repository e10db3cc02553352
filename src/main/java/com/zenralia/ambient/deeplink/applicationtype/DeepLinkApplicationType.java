/*
 * Lists the three kinds of app a deep link can target: notes, tasks, and ALL for generic links.
 * Each constant carries an intent action and four string resource ids: its name, a view label, a
 * "create with" label and a generic create label. All three constants share deep_link_view_label.
 * A constant is parceled by its name.
 */
package com.zenralia.ambient.deeplink.applicationtype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.R;

public enum DeepLinkApplicationType implements Parcelable {
    NOTE("com.zenralia.ambient.intent.action.deeplink.Note",
            R.string.deep_link_note,
            R.string.deep_link_view_label,
            R.string.deep_link_take_a_note_with,
            R.string.deep_link_take_a_note),
    TASK("com.zenralia.ambient.intent.action.deeplink.Task",
            R.string.deep_link_task,
            R.string.deep_link_view_label,
            R.string.deep_link_make_a_task_with,
            R.string.deep_link_make_a_task),
    ALL("com.zenralia.ambient.intent.action.deeplink.ALL",
            R.string.deep_link_link,
            R.string.deep_link_view_label,
            R.string.deep_link_create_a_link_with,
            R.string.deep_link_create_a_link);

    public static final Parcelable.Creator CREATOR = new DeepLinkApplicationTypeCreator();
    private String mCreateWithLabel;
    private String mGenericCreateLabel;
    /**
     * The intent action of the deep link for this application type.
     */
    private final String mAction;
    /**
     * The string resource id of the name of this application type.
     */
    private final int mNameId;
    private String mName;
    /**
     * The string resource id of the view-with label.
     */
    private final int mViewWithLabelId;
    private String mViewWithLabel;

    /**
     * String resource id of the "create with" label, the fourth constructor argument.
     */
    private final int mCreateWithLabelId;

    /**
     * String resource id of the generic create label, the fifth constructor argument.
     */
    private final int mGenericCreateLabelId;

    DeepLinkApplicationType(String action, int nameId, int viewWithLabelId, int createWithLabelId, int genericCreateLabelId) {
        this.mAction = action;
        this.mNameId = nameId;
        this.mViewWithLabelId = viewWithLabelId;
        this.mCreateWithLabelId = createWithLabelId;
        this.mGenericCreateLabelId = genericCreateLabelId;
    }

    /**
     * No constant carries a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The enum does not override toString, so this writes the constant's name, for example
        // "TASK"; renaming a constant changes its parceled form.
        dest.writeString(toString());
    }
}
