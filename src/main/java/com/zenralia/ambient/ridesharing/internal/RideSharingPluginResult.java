/*
 * Adds no fields or methods to PluginStatusResult.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.common.api.PluginStatusResult;

public class RideSharingPluginResult extends PluginStatusResult {

    /**
     * Adds no fields to PluginPayloadResult, so its parcel layout is entirely the
     * superclass's; CREATOR lets the framework rebuild it.
     */
    public static final class PluginRideCancelResult extends PluginPayloadResult {

        public static final Parcelable.Creator CREATOR = new RideCancelResultCreator();

        public PluginRideCancelResult() {
            super();
        }

        /**
         * Hands the parcel unchanged to the superclass constructor; nothing is read here.
         */
        public PluginRideCancelResult(Parcel in) {
            super(in);
        }
    }

    /**
     * A payload result type with no state beyond its superclass; CREATOR and the Parcel constructor
     * let it be rebuilt after crossing a Parcel.
     */
    public static final class PluginRideDetailResult extends PluginPayloadResult {

        public static final Parcelable.Creator CREATOR = new RideDetailResultCreator();

        /**
         * The empty body still runs the superclass's no-argument constructor implicitly.
         */
        public PluginRideDetailResult() {
        }

        public PluginRideDetailResult(Parcel in) {
            super(in);
        }
    }

    /**
     * Declares no fields of its own, so parceling follows PluginPayloadResult;
     * CREATOR supplies the framework's rebuild hook.
     */
    public static final class PluginRideEstimatesResult extends PluginPayloadResult {

        public static final Parcelable.Creator CREATOR = new RideEstimatesResultCreator();

        public PluginRideEstimatesResult() {
        }

        /**
         * With no fields of its own to read, any reading of the parcel belongs to the superclass
         * constructor.
         */
        public PluginRideEstimatesResult(Parcel in) {
            super(in);
        }
    }

    /**
     * A payload result subclass with no added state; CREATOR and the Parcel constructor let instances
     * cross a Parcel like their superclass.
     */
    public static final class PluginRideMapResult extends PluginPayloadResult {

        public static final Parcelable.Creator CREATOR = new RideMapResultCreator();

        public PluginRideMapResult() {
            super();
        }

        /**
         * Passes the parcel straight through; this class declares nothing to read after the superclass
         * constructor returns.
         */
        public PluginRideMapResult(Parcel in) {
            super(in);
        }
    }

    /**
     * Adds no state to PluginPayloadResult; the class exists as a distinct type
     * with its own CREATOR for unparceling.
     */
    public static final class PluginRideReceiptResult extends PluginPayloadResult {

        public static final Parcelable.Creator CREATOR = new RideReceiptResultCreator();

        /**
         * The empty body implicitly calls the no-argument superclass constructor.
         */
        public PluginRideReceiptResult() {
        }

        public PluginRideReceiptResult(Parcel in) {
            super(in);
        }
    }

    /**
     * A distinct payload result type with no fields of its own, so the superclass alone defines what
     * is written and read through a Parcel.
     */
    public static final class PluginRideRequestResponseResult extends PluginPayloadResult {

        public static final Parcelable.Creator CREATOR = new RideRequestResponseResultCreator();

        public PluginRideRequestResponseResult() {
        }

        /**
         * Delegates the whole parcel to the superclass constructor; this class reads nothing.
         */
        public PluginRideRequestResponseResult(Parcel in) {
            super(in);
        }
    }

    /**
     * Carries no state beyond PluginPayloadResult; CREATOR and the Parcel
     * constructor let the framework rebuild it.
     */
    public static final class PluginRideTypesResult extends PluginPayloadResult {

        public static final Parcelable.Creator CREATOR = new RideTypesResultCreator();

        /**
         * The empty body still invokes the superclass's no-argument constructor implicitly.
         */
        public PluginRideTypesResult() {
        }

        public PluginRideTypesResult(Parcel in) {
            super(in);
        }
    }
}
