package com.zenralia.ambient.ridesharing.extension;

import android.os.IInterface;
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

/**
 * Calls a client can make on a ridesharing plugin across the binder. RideSharingPluginStub maps
 * each method to a fixed transaction code, so adding a method here needs a matching code and
 * onTransact case there. Any argument may arrive null, because the stub decodes a zero presence
 * flag as null. Query methods return a result wrapper rather than throwing. In
 * RideSharingPluginAdapter a provider failure becomes a status code and message on the result with
 * the object left unset, and the wrapper itself is never null. authenticate returns nothing; its
 * outcome travels through the ResultReceiver. getRideMap and getRideReceipt are optional. A
 * provider that throws UnsupportedOperationException for them yields status code 17 with the
 * message "Unsupported API".
 */
public interface IRideSharingPlugin extends IInterface {

    /**
     * Get the status of whether the plugin with its backing service is available.
     *
     * @return PluginBooleanResult containing a boolean of whether Service is available
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginBooleanResult getAvailabilityStatus();

    /**
     * Get the status of whether the plugin has the user authenticated with a
     * RideSharing service to make 1p requests
     *
     * @return PluginBooleanResult containing a boolean of whether user is authenticated
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginBooleanResult getAuthenticationStatus();

    /**
     * Authenticate the user from 1p RideSharing OAuth
     *
     * @param authoriztaionResultReceiver to send and receive the request and response
     */
     void authenticate(ResultReceiver authoriztaionResultReceiver);

    /**
     * Get the RideType details for the location passed.
     *
     * @param location the location to get RideType details for
     * @return PluginRideTypesResult attaching a List<RideType> in the object of the result
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginRideTypesResult getRideTypes(Location location);

    /**
     * Get the fare estimates given request and ride type
     *
     * @param rideEstimatesRequest the particular request with origin/dest
     * @param rideType the ride type to get estimates for
     *
     * @return PluginRideEstimatesResult attaching the estimates list as the object in the result
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginRideEstimatesResult getRideEstimates(RideEstimatesRequest rideEstimatesRequest,
                                               RideType rideType);

    /**
     * Make the actual ride request
     *
     * @param rideRequest the RideRequest object representing the rideRequest
     * @return a ride request response representing the returned ride request
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginRideRequestResponseResult requestRide(RideRequest rideRequest);

    /**
     * Get the current ride details
     *
     * @return a rideDetail representing the currentRide
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginRideDetailResult getCurrentRideDetail();

    /**
     * Cancel the current ride
     *
     * @param cancelRequest the request to handle canceling a ride
     * @return a rideCancel result representing the result of the cancel request
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginRideCancelResult cancelRide(CancelRequest cancelRequest);


    /**
     * Get the current ride map
     * Optional to implement
     *
     * @return a uri representing the map
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginRideMapResult getRideMap(RideId rideId);

    /**
     * Get the ride receipt for the ride
     * Optional to implement
     *
     * @param rideId the id of the requested ride
     * @return a ride receipt representing the receipt for that ride
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    PluginRideReceiptResult getRideReceipt(RideId rideId);
}
