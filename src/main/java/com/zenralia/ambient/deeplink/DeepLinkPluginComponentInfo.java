/*
 * Parcelable pair of a component name and a display label, used when deep link plugin components
 * are passed between processes.
 */
package com.zenralia.ambient.deeplink;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

public class DeepLinkPluginComponentInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new DeepLinkPluginComponentInfoCreator();
    private ComponentName component;
    private String label;


    DeepLinkPluginComponentInfo(Parcel in) {
        // The component travels as its flattened "package/class" string; unflattenFromString
        // returns null if the string has no '/'.
        this.component = ComponentName.unflattenFromString(in.readString());
        this.label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // component must be non-null to be flattened.
        dest.writeString(this.component.flattenToString());
        dest.writeString(this.label);
    }

    @Override
    public String toString() {
        // Produces the component's string followed by a space and the label.
        return this.component.toString() + " " + this.label;
    }
}
