/*
 * Receives binder transactions for the ride-sharing plugin and turns each into a call on the
 * IRideSharingPlugin methods that a subclass such as RideSharingPluginAdapter implements.
 * onTransact switches on the transaction code and checks the interface token. It then rebuilds
 * nullable arguments from the data parcel in the order they were written, invokes the method, and
 * writes a no-exception header followed by a nullable result into the reply. The descriptor string
 * and the numeric codes form the wire contract with whatever writes these parcels, so both sides
 * must stay in step.
 */
package com.zenralia.ambient.ridesharing.extension;

import static android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.zenralia.ambient.common.api.PluginStatusResult.PluginBooleanResult;
import com.zenralia.ambient.ridesharing.core.CancelRequest;
import com.zenralia.ambient.ridesharing.core.Location;
import com.zenralia.ambient.ridesharing.core.RideEstimatesRequest;
import com.zenralia.ambient.ridesharing.core.RideId;
import com.zenralia.ambient.ridesharing.core.RideRequest;
import com.zenralia.ambient.ridesharing.core.RideType;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideCancelResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideDetailResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideEstimatesResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideMapResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideReceiptResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideRequestResponseResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideTypesResult;

public abstract class RideSharingPluginStub extends Binder implements IRideSharingPlugin {

    /**
     * Interface token: the constructor registers it for local lookups, INTERFACE_TRANSACTION
     * reports it, and each method case checks incoming data against it with enforceInterface,
     * which throws if the sender wrote a different token.
     */
    private static final String DESCRIPTOR = "com.zenralia.ambient.ridesharing.extension.IRideSharingPlugin";

    /**
     * One code per plugin method, starting at 1, which equals IBinder.FIRST_CALL_TRANSACTION. The
     * sender selects a method by these numbers, so changing a value routes calls to the wrong
     * case.
     */
    private static final int TRANSACTION_authenticate = 1;
    private static final int TRANSACTION_getAvailabilityStatus = 2;
    private static final int TRANSACTION_getAuthenticationStatus = 3;
    private static final int TRANSACTION_getRideTypes = 4;
    private static final int TRANSACTION_getRideEstimates = 5;
    private static final int TRANSACTION_requestRide = 6;
    private static final int TRANSACTION_getCurrentRideDetail = 7;
    private static final int TRANSACTION_cancelRide = 8;
    private static final int TRANSACTION_getRideMap = 9;
    private static final int TRANSACTION_getRideReceipt = 10;

    /**
     * attachInterface lets queryLocalInterface with DESCRIPTOR return this object, so a caller in
     * the same process can use it directly without parceling.
     */
    public RideSharingPluginStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * The stub is its own Binder, so the binder behind this interface is this object.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Framework query for the interface name, answered without enforceInterface because
            // that request carries no token.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;

            case TRANSACTION_authenticate:
                // Unlike the other cases, nothing is written to reply after the call, so the
                // caller gets an empty reply and any outcome has to travel through the
                // ResultReceiver.
                data.enforceInterface(DESCRIPTOR);
                ResultReceiver receiver;
                // Nullable-argument convention used for every argument: an int flag, 0 for null,
                // otherwise the object's fields follow and its CREATOR reads them. A null receiver
                // is passed to authenticate as is.
                if (0 != data.readInt()) {
                    receiver = ResultReceiver.CREATOR.createFromParcel(data);
                } else {
                    receiver = null;
                }
                this.authenticate(receiver);
                return true;
            case TRANSACTION_getAvailabilityStatus:
                data.enforceInterface(DESCRIPTOR);
                PluginBooleanResult availabilityStatusResult = getAvailabilityStatus();
                // writeNoException goes first in each reply so the reading side finds a clean
                // exception header before the payload.
                reply.writeNoException();
                // The result uses the same flag convention: 1 followed by the result's fields, or
                // just 0 when the method returned null. The adapter's methods build a new result
                // on each call, so the 0 branch matters only for other subclasses.
                if (availabilityStatusResult != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, which lets
                    // a Parcelable release resources it no longer needs once written.
                    availabilityStatusResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_getAuthenticationStatus:
                data.enforceInterface(DESCRIPTOR);
                PluginBooleanResult authStatusResult = getAuthenticationStatus();
                reply.writeNoException();
                if (authStatusResult != null) {
                    reply.writeInt(1);
                    authStatusResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_getRideTypes:
                data.enforceInterface(DESCRIPTOR);
                PluginRideTypesResult typesResult;
                Location location;
                // A 0 flag hands null to getRideTypes, so the implementation receives no location
                // at all.
                if (0 != data.readInt()) {
                    location = (Location) Location.CREATOR.createFromParcel(data);
                } else {
                    location = null;
                }
                typesResult = this.getRideTypes(location);
                reply.writeNoException();
                if (typesResult != null) {
                    reply.writeInt(1);
                    typesResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_getRideEstimates:
                data.enforceInterface(DESCRIPTOR);
                PluginRideEstimatesResult estimatesResult;
                RideEstimatesRequest estimatesRequest;
                // Two arguments are read in sequence from one parcel, request first, then ride
                // type, each with its own flag. For example, flags 1 then 0 give a request with a
                // null ride type. The sender must write them in this order or the bytes are
                // misread.
                if (0 != data.readInt()) {
                    estimatesRequest = (RideEstimatesRequest) RideEstimatesRequest.CREATOR.createFromParcel(data);
                } else {
                    estimatesRequest = null;
                }
                RideType rideType;
                if (0 != data.readInt()) {
                    rideType = RideType.CREATOR.createFromParcel(data);
                } else {
                    rideType = null;
                }
                estimatesResult = this.getRideEstimates(estimatesRequest, rideType);
                reply.writeNoException();
                if (estimatesResult != null) {
                    reply.writeInt(1);
                    estimatesResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_requestRide:
                data.enforceInterface(DESCRIPTOR);
                PluginRideRequestResponseResult responseResult;
                RideRequest rideRequest;
                // The ride request may also arrive as null; the adapter forwards it to the
                // provider unchanged.
                if (0 != data.readInt()) {
                    rideRequest = (RideRequest) RideRequest.CREATOR.createFromParcel(data);
                } else {
                    rideRequest = null;
                }
                responseResult = this.requestRide(rideRequest);
                reply.writeNoException();
                if (responseResult != null) {
                    reply.writeInt(1);
                    responseResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_getCurrentRideDetail:
                data.enforceInterface(DESCRIPTOR);
                PluginRideDetailResult detailResult = this.getCurrentRideDetail();
                reply.writeNoException();
                if (detailResult != null) {
                    reply.writeInt(1);
                    detailResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_cancelRide:
                data.enforceInterface(DESCRIPTOR);
                PluginRideCancelResult cancelResult;
                CancelRequest cancelRequest;
                if (0 != data.readInt()) {
                    cancelRequest = (CancelRequest) CancelRequest.CREATOR.createFromParcel(data);
                } else {
                    cancelRequest = null;
                }
                cancelResult = this.cancelRide(cancelRequest);
                reply.writeNoException();
                if (cancelResult != null) {
                    reply.writeInt(1);
                    cancelResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // getRideMap and getRideReceipt both read a single RideId this way; with the adapter,
            // a provider lacking them still yields a non-null result here carrying
            // API_UNAVAILABLE.
            case TRANSACTION_getRideMap:
                data.enforceInterface(DESCRIPTOR);
                PluginRideMapResult mapResult;
                RideId mapRideId;
                if (0 != data.readInt()) {
                    mapRideId = (RideId) RideId.CREATOR.createFromParcel(data);
                } else {
                    mapRideId = null;
                }
                mapResult = this.getRideMap(mapRideId);
                reply.writeNoException();
                if (mapResult != null) {
                    reply.writeInt(1);
                    mapResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;

            case TRANSACTION_getRideReceipt:
                data.enforceInterface(DESCRIPTOR);
                PluginRideReceiptResult receiptResult;
                RideId receiptRideId;
                if (0 != data.readInt()) {
                    receiptRideId = (RideId) RideId.CREATOR.createFromParcel(data);
                } else {
                    receiptRideId = null;
                }
                receiptResult = this.getRideReceipt(receiptRideId);
                reply.writeNoException();
                if (receiptResult != null) {
                    reply.writeInt(1);
                    receiptResult.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
        }
        // Unrecognized codes fall to Binder.onTransact, which handles the framework's reserved
        // codes and returns false for anything else.
        return super.onTransact(code, data, reply, flags);
    }

}
