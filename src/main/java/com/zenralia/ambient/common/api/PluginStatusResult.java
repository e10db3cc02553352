/*
 * Parcelable results returned by caller info plugins. The base type writes a status code int and
 * then a message string; both default to 0 and null. PluginPayloadResult appends one arbitrary
 * value and a closing ParcelHeaders header. Its three final subclasses add no fields and differ
 * only in their CREATOR, so the concrete class alone marks what the payload holds. The exception
 * constructors copy the CallerInfoException's error code and message into the result.
 */
package com.zenralia.ambient.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.callerinfo.core.PluginCallerInfoResultCreator;
import com.zenralia.ambient.callerinfo.core.PluginPayloadResultCreator;
import com.zenralia.ambient.callerinfo.exceptions.CallerInfoException;
import com.zenralia.ambient.common.api.internal.BaseResult;
import com.zenralia.ambient.internal.ParcelHeaders;

public class PluginStatusResult extends BaseResult implements Parcelable {
    /**
     * Each subclass declares its own static CREATOR, which hides this one; Android looks up
     * CREATOR on the concrete class being unparceled.
     */
    public static final Parcelable.Creator CREATOR = new PluginStatusResultCreator();
    private int mStatusCode = 0;
    private String mMessage = null;

    public PluginStatusResult() {
    }

    /**
     * The error result of a caller info plugin: the exception's error code and message.
     */
    public PluginStatusResult(CallerInfoException e) {
        this.mStatusCode = e.getErrorCode();
        this.mMessage = e.getMessage();
    }

    /**
     * Must read in exactly the order writeToParcel writes: the int code, then the string message.
     */
    public PluginStatusResult(Parcel in) {
        this.mStatusCode = in.readInt();
        this.mMessage = in.readString();
    }

    public final void setStatusCode(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public final void setMessage(String message) {
        this.mMessage = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mStatusCode);
        dest.writeString(this.mMessage);
    }

    public static class PluginPayloadResult extends PluginStatusResult {
        public static final Parcelable.Creator CREATOR = new PluginPayloadResultCreator();
        private Object value;

        public PluginPayloadResult() {
        }

        public PluginPayloadResult(CallerInfoException e) {
            super(e);
        }

        /**
         * Read order mirrors writeToParcel: base fields, then the value, then the closing empty header.
         */
        public PluginPayloadResult(Parcel in) {
            super(in);
            // Uses this class's loader so readValue can resolve parcelable payload types defined
            // in this package.
            this.value = in.readValue(this.getClass().getClassLoader());
            // The header reader must stay paired with the createWriter call in writeToParcel, or
            // later data in the parcel is misread.
            ParcelHeaders.createReader(in, true).finish();
        }

        public final void setObject(Object value) {
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeValue(this.value);
            // Written after the value so the layout matches the read side: base fields, value,
            // header.
            ParcelHeaders.createWriter(0, dest, true).finish();
        }
    }

    /**
     * Payload result holding a boolean-typed value; its separate CREATOR rebuilds this exact
     * class.
     */
    public static final class PluginBooleanResult extends PluginPayloadResult {
        public static final Parcelable.Creator CREATOR = new PluginBooleanResultCreator();

        public PluginBooleanResult() {
        }

        public PluginBooleanResult(CallerInfoException e) {
            super(e);
        }

        public PluginBooleanResult(Parcel in) {
            super(in);
        }
    }

    /**
     * Payload result holding a PendingIntent value; it can only be built empty or from a parcel.
     */
    public static final class PluginPendingIntentResult extends PluginPayloadResult {
        public static final Parcelable.Creator CREATOR = new PluginPendingIntentResultCreator();

        public PluginPendingIntentResult() {
        }

        public PluginPendingIntentResult(Parcel in) {
            super(in);
        }
    }

    /**
     * Payload result that carries the CallerInfo of a lookup.
     */
    public static final class PluginCallerInfoResult extends PluginPayloadResult {
        public static final Parcelable.Creator CREATOR = new PluginCallerInfoResultCreator();

        public PluginCallerInfoResult() {
        }

        public PluginCallerInfoResult(CallerInfoException e) {
            super(e);
        }

        public PluginCallerInfoResult(Parcel in) {
            super(in);
        }
    }
}
