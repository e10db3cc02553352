/*
 * Binder operation that asks the ride-sharing service which component belongs to the client's
 * token and stores the answer in the ComponentResult's component field. The base operation
 * supplies the bound service and the result holder to invokeService, which casts them and
 * delegates to fetchInto. Remote and runtime failures become a RideSharingException holding only
 * the original message.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.os.RemoteException;

import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ComponentResult;
import com.zenralia.ambient.common.api.client.BinderServiceOperation;
import com.zenralia.ambient.common.api.client.ResultHolderImpl;
import com.zenralia.ambient.ridesharing.core.RideSharingException;
import com.zenralia.ambient.ridesharing.core.RideSharingService;

class RideSharingInfoTask extends  BinderServiceOperation {

    final RideSharingApiImpl rideSharingApi;
    final AmbientApiClient ambientApiClient;

    RideSharingInfoTask(RideSharingApiImpl serviceApi, AmbientApiClient ambientApiClient, ComponentResult componentResult, AmbientApiClient tokenClient) {
        super(serviceApi, ambientApiClient, componentResult);
        this.rideSharingApi = serviceApi;
        this.ambientApiClient = tokenClient;
    }

    @Override
    protected void invokeService(Object service, ResultHolderImpl resultHolderImpl) throws RideSharingException {
        // The casts assume the holder is the ComponentResult passed to super and the service is
        // the binder wrapped by RideSharingApiImpl.
        fetchInto((RideSharingService)service, (ComponentResult) resultHolderImpl);
    }

    protected void fetchInto(RideSharingService rideSharingService, ComponentResult result)
            throws RideSharingException{
        // Binder and runtime failures are reported as a RideSharingException
        try {
            // If the call throws, the assignment never happens, so component keeps the value it
            // held before.
            result.component = rideSharingService.getComponent(ambientApiClient.getToken());
        } catch (RuntimeException | RemoteException e) {
            throw new RideSharingException(e.getMessage());
        }
    }
}
