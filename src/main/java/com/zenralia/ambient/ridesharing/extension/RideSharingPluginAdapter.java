/*
 * Adapts a RideSharingProvider to the plugin interface: each call that RideSharingPluginStub
 * decodes from a transaction lands on one of these methods. Each method calls the provider method
 * of the same name and packs its return value into a new result object. A checked AmbientException
 * becomes a status code plus message on that result instead of escaping, so unless an unchecked
 * exception escapes, the stub gets a non-null result to parcel back. requestRide also turns a
 * surge-pricing refusal into a response carrying the surge data. The two optional calls report an
 * unsupported operation as API_UNAVAILABLE. authenticate returns nothing and only logs failures.
 */
package com.zenralia.ambient.ridesharing.extension;

import android.content.Context;
import android.os.ResultReceiver;
import android.util.Log;

import com.zenralia.ambient.common.api.AmbientException;
import com.zenralia.ambient.common.api.PluginStatusResult.PluginBooleanResult;
import com.zenralia.ambient.common.api.StatusCodes;
import com.zenralia.ambient.ridesharing.core.CancelRequest;
import com.zenralia.ambient.ridesharing.core.Location;
import com.zenralia.ambient.ridesharing.core.RideDetail;
import com.zenralia.ambient.ridesharing.core.RideEstimatesRequest;
import com.zenralia.ambient.ridesharing.core.RideId;
import com.zenralia.ambient.ridesharing.core.RideRequest;
import com.zenralia.ambient.ridesharing.core.RideRequestResponse;
import com.zenralia.ambient.ridesharing.core.RideType;
import com.zenralia.ambient.ridesharing.core.SurgePricingException;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideCancelResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideDetailResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideEstimatesResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideMapResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideReceiptResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideRequestResponseResult;
import com.zenralia.ambient.ridesharing.internal.RideSharingPluginResult.PluginRideTypesResult;

/**
 * IRideSharingPlugin implementation
 *
 * This class forwards the plugin API calls found in RideSharingPluginStub to a
 * RideSharingProvider and wraps its results and errors into plugin results.
 *
 */
/* package */ class RideSharingPluginAdapter extends RideSharingPluginStub {

    /**
     * Backend that does the real work; every overridden method here delegates to it and the
     * constructor does not check it, so it must be non-null before the first transaction arrives.
     */
    private RideSharingProvider provider;
    private Context mContext;

    public RideSharingPluginAdapter(Context context, RideSharingProvider ridesharingProvider) {
        provider = ridesharingProvider;
        mContext = context;
    }

    /**
     * Returns nothing, so the caller's ResultReceiver is handed straight to the provider; an
     * AmbientException is only logged with its status-code name and message and is not passed back
     * to the caller by this method.
     */
    @Override
    public void authenticate(ResultReceiver requestHandler) {
        try {
            provider.authenticate(requestHandler);
        } catch (AmbientException e) {
            Log.e(RideSharingPlugin.TAG, String.format("AmbientException for authenticate: %s %s",
                    StatusCodes.getStatusCodeString(e.getStatusCode()),e.getMessage()));
        }
    }

    @Override
    public PluginBooleanResult getAvailabilityStatus() {
        // Pattern shared by every result-returning method below: build an empty result, then
        // either set its object from the provider's return value or copy the status code and
        // message from the exception. On failure the object is left unset, and on success this
        // code never touches the status fields.
        PluginBooleanResult availabilityResult = new PluginBooleanResult();
        try {
            availabilityResult.setObject(provider.isAvailable());
        } catch (AmbientException e) {
            availabilityResult.setStatusCode(e.getStatusCode());
            availabilityResult.setMessage(e.getMessage());
        }
        return availabilityResult;
    }

    @Override
    public PluginBooleanResult getAuthenticationStatus() {
        PluginBooleanResult authStatusResult = new PluginBooleanResult();
        try {
            authStatusResult.setObject(provider.isAuthenticated());
        } catch (AmbientException e) {
            authStatusResult.setStatusCode(e.getStatusCode());
            authStatusResult.setMessage(e.getMessage());
        }
        return authStatusResult;
    }

    @Override
    public PluginRideTypesResult getRideTypes(Location location) {
        PluginRideTypesResult ridetypesResult = new PluginRideTypesResult();
        try {
            ridetypesResult.setObject(provider.getRideTypes(location));
        } catch (AmbientException e) {
            ridetypesResult.setStatusCode(e.getStatusCode());
            ridetypesResult.setMessage(e.getMessage());
        }
        return ridetypesResult;
    }

    @Override
    public PluginRideEstimatesResult getRideEstimates(RideEstimatesRequest rideEstimatesRequest,
                                                      RideType rideType) {
        PluginRideEstimatesResult estimatesResult = new PluginRideEstimatesResult();
        try {
            estimatesResult.setObject(provider.getRideEstimates(rideEstimatesRequest, rideType));
        } catch (AmbientException e) {
            estimatesResult.setStatusCode(e.getStatusCode());
            estimatesResult.setMessage(e.getMessage());
        }
        return estimatesResult;
    }

    @Override
    public PluginRideRequestResponseResult requestRide(RideRequest rideRequest) {
        // The provider's RideDetail is wrapped in a RideRequestResponse, so on success the result
        // object is a response and not the detail itself.
        PluginRideRequestResponseResult requestResponseResult = new PluginRideRequestResponseResult();
        try {
            RideDetail rideDetail = provider.requestRide(rideRequest);
            RideRequestResponse requestResponse = new RideRequestResponse(rideDetail);
            requestResponseResult.setObject(requestResponse);
        } catch (SurgePricingException e) {
            // handle surge exception separately from ambient exceptions
            // status code, message, and object in the result will all be set
            RideRequestResponse surgeResponse = new RideRequestResponse(e.getMessage(),
                    e.getSurgeMultiplier(), e.getSurgeConfirmationUrl(), e.getSurgeConfirmationId());
            // This handler comes before the AmbientException one, and Java takes the first
            // matching catch, so a surge error lands here. Unlike other failures it sets all three
            // fields: the exception's status code and message, plus a response built from its
            // multiplier, confirmation URL and confirmation id.
            requestResponseResult.setStatusCode(e.getStatusCode());
            requestResponseResult.setMessage(e.getMessage());
            requestResponseResult.setObject(surgeResponse);
        } catch (AmbientException e) {
            // Any other AmbientException leaves the result object unset, and only the status code
            // and message describe the failure.
            requestResponseResult.setStatusCode(e.getStatusCode());
            requestResponseResult.setMessage(e.getMessage());
        }
        return requestResponseResult;
    }

    @Override
    public PluginRideDetailResult getCurrentRideDetail() {
        PluginRideDetailResult rideDetailResult = new PluginRideDetailResult();
        try {
            rideDetailResult.setObject(provider.getCurrentRideDetail());
        } catch (AmbientException e) {
            rideDetailResult.setStatusCode(e.getStatusCode());
            rideDetailResult.setMessage(e.getMessage());
        }
        return rideDetailResult;
    }

    @Override
    public PluginRideCancelResult cancelRide(CancelRequest cancelRequest) {
        PluginRideCancelResult rideCancelResult = new PluginRideCancelResult();
        try {
            rideCancelResult.setObject(provider.cancelRide(cancelRequest));
        } catch (AmbientException e) {
            rideCancelResult.setStatusCode(e.getStatusCode());
            rideCancelResult.setMessage(e.getMessage());
        }
        return rideCancelResult;
    }

    @Override
    public PluginRideMapResult getRideMap(RideId rideId) {
        PluginRideMapResult rideMapResult = new PluginRideMapResult();
        try {
            rideMapResult.setObject(provider.getRideMap(rideId));
        } catch (AmbientException e) {
            rideMapResult.setStatusCode(e.getStatusCode());
            rideMapResult.setMessage(e.getMessage());
        } catch (UnsupportedOperationException e) {
            // An UnsupportedOperationException from a provider that does not offer maps is
            // reported as API_UNAVAILABLE with a fixed message instead of propagating out of the
            // stub's onTransact.
            rideMapResult.setStatusCode(StatusCodes.API_UNAVAILABLE);
            rideMapResult.setMessage("Unsupported API");
        }
        return rideMapResult;
    }

    @Override
    public PluginRideReceiptResult getRideReceipt(RideId rideId) {
        PluginRideReceiptResult receiptResult = new PluginRideReceiptResult();
        try {
            receiptResult.setObject(provider.getRideReceipt(rideId));
        } catch (AmbientException e) {
            receiptResult.setStatusCode(e.getStatusCode());
            receiptResult.setMessage(e.getMessage());
        } catch (UnsupportedOperationException e) {
            // Same mapping as getRideMap: an unimplemented receipt call yields API_UNAVAILABLE and
            // the fixed text "Unsupported API".
            receiptResult.setStatusCode(StatusCodes.API_UNAVAILABLE);
            receiptResult.setMessage("Unsupported API");
        }
        return receiptResult;
    }
}
