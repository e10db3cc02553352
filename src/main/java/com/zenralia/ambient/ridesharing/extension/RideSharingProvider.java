package com.zenralia.ambient.ridesharing.extension;

import android.net.Uri;
import android.os.ResultReceiver;

import com.zenralia.ambient.common.api.AmbientException;
import com.zenralia.ambient.ridesharing.core.CancelConfirmation;
import com.zenralia.ambient.ridesharing.core.CancelRequest;
import com.zenralia.ambient.ridesharing.core.Location;
import com.zenralia.ambient.ridesharing.core.RideDetail;
import com.zenralia.ambient.ridesharing.core.RideEstimatesRequest;
import com.zenralia.ambient.ridesharing.core.RideId;
import com.zenralia.ambient.ridesharing.core.RideReceipt;
import com.zenralia.ambient.ridesharing.core.RideRequest;
import com.zenralia.ambient.ridesharing.core.RideType;

import java.util.List;

/**
 * RideSharingProvider interface
 *
 * Interface for making provider related Ridesharing API calls
 *
 */
public interface RideSharingProvider {

    /**
     * Get the ready status of the provider API
     *
     * @return whether the Service is available
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    boolean isAvailable() throws AmbientException;

    /**
     * Get the status of whether the plugin has the user authenticated with a
     * RideSharing service to make 1p requests
     *
     * @return whether the user is authenticated
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    boolean isAuthenticated() throws AmbientException;

    /**
     * Authenticate the user from 1p RideSharing OAuth
     *
     * @param authoriztaionResultReceiver to send and receive the request and response
     */
    void authenticate(ResultReceiver authoriztaionResultReceiver) throws AmbientException;

    /**
     * Get the RideType details for the location passed.
     *
     * @param location the location to get RideType details for
     * @return the list of RideTypes for the location
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    List<RideType> getRideTypes(Location location) throws AmbientException;

    /**
     * Get the fare estimates given request and ride type
     *
     * @param rideEstimatesRequest the particular request with origin/dest
     * @param rideType the ride type to get estimates for
     *
     * @return the list of ride estimates
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    List getRideEstimates(RideEstimatesRequest rideEstimatesRequest,
                                 RideType rideType) throws AmbientException;

    /**
     * Make the actual ride request
     *
     * @param rideRequest the RideRequest object representing the rideRequest
     * @return the detail of the requested ride
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    RideDetail requestRide(RideRequest rideRequest) throws AmbientException;

    /**
     * Get the current ride details
     *
     * @return a rideDetail representing the currentRide
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    RideDetail getCurrentRideDetail() throws AmbientException;

    /**
     * Cancel the current ride
     *
     * @param cancelRequest the request to handle canceling a ride
     * @return a confirmation representing the result of the cancel request
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    CancelConfirmation cancelRide(CancelRequest cancelRequest) throws AmbientException;

    /**
     * Get the current ride map
     * Optional to implement
     *
     * @return a uri representing the map
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    Uri getRideMap(RideId rideId) throws AmbientException;


    /**
     * Get the ride receipt for the ride
     * Optional to implement
     *
     * @param rideId the id of the requested ride
     * @return a ride receipt representing the receipt for that ride
     * @see com.zenralia.ambient.common.api.StatusCodes
     */
    RideReceipt getRideReceipt(RideId rideId) throws AmbientException;
}
