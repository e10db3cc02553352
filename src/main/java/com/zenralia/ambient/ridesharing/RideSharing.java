package com.zenralia.ambient.ridesharing;

import com.zenralia.ambient.common.api.AbstractApi;
import com.zenralia.ambient.ridesharing.internal.RideSharingApiImpl;

/**
 * RideSharing is a class to provide access to the ride sharing API.
 */
public class RideSharing {

    /**
     * This one instance is exposed both as the AbstractApi handle API and through
     * getRideSharingApi, so both refer to the same object.
     */
    private static final RideSharingApiImpl implementation = new RideSharingApiImpl();

    public static final AbstractApi API = implementation;

    public static RideSharingApi getRideSharingApi() {
        return implementation;
    }
}
