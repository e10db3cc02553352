/*
 * Supplies a ride-sharing plug-in whose provider answers from fixed data and in-memory state. The
 * provider reports itself available and authenticated, offers only POOL with one canned estimate,
 * and books a ride only once the surge price is confirmed. It tracks booked rides by id and treats
 * the latest booking as current. ride() and estimate() build exactly the values the provider
 * returns.
 */
package com.zenralia.ambient.example;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.zenralia.ambient.ridesharing.core.CancelConfirmation;
import com.zenralia.ambient.ridesharing.core.CancelRequest;
import com.zenralia.ambient.ridesharing.core.Charge;
import com.zenralia.ambient.ridesharing.core.ChargeType;
import com.zenralia.ambient.ridesharing.core.Distance;
import com.zenralia.ambient.ridesharing.core.DistanceUnit;
import com.zenralia.ambient.ridesharing.core.Duration;
import com.zenralia.ambient.ridesharing.core.Location;
import com.zenralia.ambient.ridesharing.core.RideDetail;
import com.zenralia.ambient.ridesharing.core.RideEstimate;
import com.zenralia.ambient.ridesharing.core.RideEstimateCost;
import com.zenralia.ambient.ridesharing.core.RideEstimatesRequest;
import com.zenralia.ambient.ridesharing.core.RideId;
import com.zenralia.ambient.ridesharing.core.RideReceipt;
import com.zenralia.ambient.ridesharing.core.RideRequest;
import com.zenralia.ambient.ridesharing.core.RideSharingException;
import com.zenralia.ambient.ridesharing.core.RideType;
import com.zenralia.ambient.ridesharing.core.SurgePricingException;
import com.zenralia.ambient.ridesharing.extension.RideSharingPlugin;
import com.zenralia.ambient.ridesharing.extension.RideSharingProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * An example ride-sharing plug-in. Its provider has one ride type and one estimate, and keeps the
 * rides it is asked for in memory. The ride type is in high demand: a request is priced at 1.5
 * times, and goes through once its options carry the surge confirmation id.
 */
public class ExampleRideSharingPlugin extends RideSharingPlugin {
    public static final RideType POOL = new RideType("Pool", "pool", 1, 2, null, "Shared ride");
    /**
     * Key in the request options that must carry SURGE_ID for a booking to go through.
     */
    public static final String SURGE_OPTION = "surge_confirmation_id";
    public static final String SURGE_ID = "surge-1";
    public static final String SURGE_URL = "https://rides.example/surge/1";

    @Override
    public RideSharingProvider getPluginDelegate() {
        // A new Provider on each call, so rides booked through one delegate are not seen through
        // another.
        return new Provider();
    }

    /** The ride that the provider books for a request. */
    public static RideDetail ride(String id, Location from, Location to) {
        // Only the id and the two locations vary; the type is always POOL and the status PENDING.
        return new RideDetail(new RideId(id), POOL, RideDetail.RideStatus.PENDING, 4, null, from, to,
                null, null, null, null, 0d, null, null);
    }

    public static RideEstimate estimate() {
        // The cost range is keyed "low" and "high", 9 to 12 EUR, for 18 minutes and 7.5
        // kilometers, with a single base fare charge of 3.
        HashMap<String, Double> costs = new HashMap<>();
        costs.put("low", 9d);
        costs.put("high", 12d);
        return new RideEstimate(POOL, 4, new RideEstimateCost(Currency.getInstance("EUR"), costs),
                new Duration(TimeUnit.MINUTES, 18), new Distance(DistanceUnit.KILOMETERS, 7.5),
                Arrays.asList(new Charge(ChargeType.FARE, "Base fare", 3d, null, null)));
    }

    private static final class Provider implements RideSharingProvider {
        /**
         * Booked rides by id; cancelRide removes them from here.
         */
        private final Map<RideId, RideDetail> mRides = new HashMap<>();
        private RideDetail mCurrent;

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public boolean isAuthenticated() {
            return true;
        }

        @Override
        public void authenticate(ResultReceiver receiver) {
            // Authentication succeeds immediately: result code 0 with no data is sent to the
            // receiver before the method returns.
            receiver.send(0, null);
        }

        @Override
        public List<RideType> getRideTypes(Location location) {
            return Arrays.asList(POOL);
        }

        @Override
        public List getRideEstimates(RideEstimatesRequest request, RideType rideType) {
            // Any type other than POOL gets an empty list, not an error.
            return POOL.equals(rideType) ? Arrays.asList(estimate()) : Collections.emptyList();
        }

        @Override
        public RideDetail requestRide(RideRequest request) throws SurgePricingException {
            Map options = request.getOptions();
            // Missing options or a wrong id throw SurgePricingException carrying multiplier 1.5,
            // SURGE_URL and SURGE_ID. The caller must send that id back under SURGE_OPTION.
            if (options == null || !SURGE_ID.equals(options.get(SURGE_OPTION))) {
                throw new SurgePricingException("High demand", 1.5, SURGE_URL, SURGE_ID);
            }
            // Ids count from the number of rides currently held, so the first booking is ride-1.
            String id = "ride-" + (mRides.size() + 1);
            mCurrent = ride(id, request.getStartLocation(), request.getEndLocation());
            mRides.put(new RideId(id), mCurrent);
            return mCurrent;
        }

        @Override
        public RideDetail getCurrentRideDetail() {
            return mCurrent;
        }

        @Override
        public CancelConfirmation cancelRide(CancelRequest request) throws RideSharingException {
            // An unknown id throws. A known ride is removed, and if it was the current one,
            // getCurrentRideDetail returns null afterwards.
            RideDetail ride = mRides.remove(request.getRideId());
            if (ride == null) {
                throw new RideSharingException("No ride " + request.getRideId());
            }
            if (ride == mCurrent) {
                mCurrent = null;
            }
            return new CancelConfirmation(request.getRideId(), true, new Bundle());
        }

        @Override
        public Uri getRideMap(RideId rideId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RideReceipt getRideReceipt(RideId rideId) {
            throw new UnsupportedOperationException();
        }
    }
}
