package com.zenralia.ambient.ridesharing.internal;

import android.content.ComponentName;
import android.os.RemoteException;

import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.client.BinderServiceOperation;
import com.zenralia.ambient.common.api.client.ResultHolderImpl;
import com.zenralia.ambient.ridesharing.core.RideSharingException;
import com.zenralia.ambient.ridesharing.core.RideSharingService;
import com.zenralia.ambient.ridesharing.provider.ProviderInfoResult;

/**
 * Binder operation that asks the ride-sharing service for provider information about one component
 * and stores it in the ProviderInfoResult given at construction. The base operation calls
 * invokeService with the bound service and the result holder; this class casts both and fetches
 * using the client's token and the stored ComponentName. Remote and runtime failures are rethrown
 * as RideSharingException, carrying only the original message.
 */
class RideSharingComponentTask extends BinderServiceOperation {

    final RideSharingApiImpl rideSharingApi;
    final ComponentName componentName;
    final AmbientApiClient ambientApiClient;

    RideSharingComponentTask(RideSharingApiImpl serviceApi, AmbientApiClient ambientApiClient,
            ProviderInfoResult providerInfoResult, AmbientApiClient tokenClient, ComponentName componentName) {
        super(serviceApi, ambientApiClient, providerInfoResult);
        this.rideSharingApi = serviceApi;
        // The token is taken from tokenClient when the operation runs, not at construction, so it
        // reflects the client's state at call time.
        this.ambientApiClient = tokenClient;
        this.componentName = componentName;
    }

    @Override
    protected void invokeService(Object service, ResultHolderImpl resultHolderImpl) throws RideSharingException {
        // Both casts rely on the base passing the bound RideSharingService and the same
        // ProviderInfoResult handed to super; any other type throws ClassCastException before the
        // fetch.
        fetchProviderInfoInto((RideSharingService)service, (ProviderInfoResult) resultHolderImpl);
    }

    protected void fetchProviderInfoInto(RideSharingService rideSharingService, ProviderInfoResult providerInfoResult)
            throws RideSharingException{
        // Binder and runtime failures are reported as a RideSharingException
        try {
            providerInfoResult.setProviderInfo(rideSharingService.getProviderInfo(ambientApiClient.getToken(), componentName));
        } catch (RuntimeException | RemoteException e) {
            // Only the message is carried over, so the new exception holds no reference to e.
            throw new RideSharingException(e.getMessage());
        }
    }
}
