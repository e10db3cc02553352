/*
 * Carries the outcome of a ride request through a Parcel: either a ride detail, or an error
 * message with a surge confirmation id and url. The private Parcel constructor and writeToParcel
 * are a pair. Both must handle the same five fields in the same order, between the header helper's
 * start and finish calls. CREATOR builds instances from parcels. equals and hashCode cover all
 * five fields.
 */
package com.zenralia.ambient.ridesharing.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class RideRequestResponse implements Parcelable {

    /**
     * Required by the Parcelable contract so the framework can rebuild instances from a parcel.
     */
    public static final Creator<RideRequestResponse> CREATOR = new RideRequestResponseCreator();

    private String errorMessage;
    private String surgeConfirmationId;
    private String surgeConfirmationUrl;
    /**
     * Set by the surge constructor and the Parcel constructor; the others leave it at 0.0.
     */
    private double surgeMultiplier;
    private RideDetail rideDetail;

    /**
     * The byte argument is never read; it only gives package code an overload that reaches the
     * private Parcel constructor.
     */
    RideRequestResponse(Parcel p, byte ignored) {
        this(p);
    }

    public RideRequestResponse(RideDetail rideDetail) {
        this.rideDetail = rideDetail;
    }

    public RideRequestResponse(String errorMessage, String surgeConfirmationId, String surgeConfirmationUrl) {
        this.errorMessage = errorMessage;
        this.surgeConfirmationId = surgeConfirmationId;
        this.surgeConfirmationUrl = surgeConfirmationUrl;
    }

    public RideRequestResponse(String errorMessage, double surgeMultiplier,
                               String surgeConfirmationUrl, String surgeConfirmationId) {
        this(errorMessage, surgeConfirmationId, surgeConfirmationUrl);
        this.surgeMultiplier = surgeMultiplier;
    }

    private RideRequestResponse(Parcel p) {
        // The header comes first because writeToParcel writes it first; a negative start value
        // aborts the read before any field is touched.
        ParcelReader helper = ParcelHelper.createReader(p);
        if (helper.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        // Reads follow the write order exactly: ride detail, error, surge id, surge url,
        // multiplier; swapping two string reads would silently misassign them.
        rideDetail = p.readParcelable(RideDetail.class.getClassLoader());
        errorMessage = p.readString();
        surgeConfirmationId = p.readString();
        surgeConfirmationUrl = p.readString();
        surgeMultiplier = p.readDouble();
        helper.finish();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Be sure and update this when adding members
        ParcelWriter helper = ParcelHelper.createWriter(dest);
        // Passes 0 to the header helper before any field; the reading constructor rejects the
        // parcel only when its own start() returns a negative value.
        helper.start(0);

        // The ride detail may be null, as the error constructor leaves it unset; it is written
        // with flags 0 rather than the caller's flags.
        dest.writeParcelable(rideDetail, 0);
        dest.writeString(errorMessage);
        dest.writeString(surgeConfirmationId);
        dest.writeString(surgeConfirmationUrl);
        dest.writeDouble(surgeMultiplier);
        helper.finish();
    }

    @Override
    public String toString() {
        return "{" +
                "rideDetail=" + rideDetail +
                ",errorMessage=" + errorMessage +
                ",surgeConfirmationId=" + surgeConfirmationId +
                ",surgeMultiplier=" + surgeMultiplier +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Fields are matched one by one: two nulls count as equal, a null and a non-null do not;
        // the multiplier uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return this == o || !(o == null || getClass() != o.getClass()) && Double.compare(((RideRequestResponse) o).surgeMultiplier, surgeMultiplier) == 0 &&
                !(rideDetail != null ? !rideDetail.equals(((RideRequestResponse) o).rideDetail) : ((RideRequestResponse) o).rideDetail != null) &&
                !(errorMessage != null ? !errorMessage.equals(((RideRequestResponse) o).errorMessage) : ((RideRequestResponse) o).errorMessage != null) &&
                !(surgeConfirmationId != null ? !surgeConfirmationId.equals(((RideRequestResponse) o).surgeConfirmationId) : ((RideRequestResponse) o).surgeConfirmationId != null) &&
                (!(surgeConfirmationUrl != null ? !surgeConfirmationUrl.equals(((RideRequestResponse) o).surgeConfirmationUrl) : ((RideRequestResponse) o).surgeConfirmationUrl != null));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, folded by multiplying by 31 at each step, with 0
        // standing for a null field.
        int result = rideDetail != null ? rideDetail.hashCode() : 0;
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        result = 31 * result + (surgeConfirmationId != null ? surgeConfirmationId.hashCode() : 0);
        result = 31 * result + (surgeConfirmationUrl != null ? surgeConfirmationUrl.hashCode() : 0);
        // The double is hashed through its bit pattern by XORing the high and low 32 bits, which
        // agrees with the Double.compare test in equals.
        long temp = Double.doubleToLongBits(surgeMultiplier);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
