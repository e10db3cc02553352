/*
 * Carries out a single queued analytics call. It sends one event to the bound service along with
 * the caller's token and the owner's install id. Any status other than success is turned into an
 * `AmbientException` carrying the service's message and code.
 */
package com.zenralia.ambient.analytics.internal;

import android.os.RemoteException;

import com.zenralia.ambient.analytics.AnalyticsService;
import com.zenralia.ambient.analytics.AnalyticsStatusCodes;
import com.zenralia.ambient.analytics.Event;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.AmbientException;
import com.zenralia.ambient.common.api.client.BinderServiceOperation;
import com.zenralia.ambient.common.api.client.ResultHolderImpl;

class InsertEventOperation extends BinderServiceOperation {

    final AnalyticsClient owner;
    final AmbientApiClient client;
    final Event event;

    InsertEventOperation(AnalyticsClient binderServiceClient, AmbientApiClient ambientApiClient,
                         ResultHolderImpl resultHolder, AmbientApiClient client, Event event) {
        super(binderServiceClient, ambientApiClient, resultHolder);
        this.owner = binderServiceClient;
        this.client = client;
        this.event = event;
    }

    @Override
    protected void invokeService(Object service, ResultHolderImpl resultHolder) throws RemoteException, AmbientException {
        // The cast holds because `AnalyticsClient.asInterface` returns the `AnalyticsService`
        // built by `createService`.
        sendEvent((AnalyticsService) service, resultHolder);
    }

    protected void sendEvent(AnalyticsService service, ResultHolderImpl resultHolder) throws RemoteException, AmbientException {
        // `getInstallId` may do file I/O on this thread. If loading fails it returns null, and
        // null is passed to the service as is.
        int resultCode = service.logEvent(client.getToken(), event, owner.getInstallId(client.getAppContext()));
        // The numeric code is kept in the exception so callers can tell failure kinds apart.
        if (resultCode != AnalyticsStatusCodes.SUCCESS) {
            throw new AmbientException(AnalyticsStatusCodes.getStatusMessage(resultCode), resultCode);
        }
    }

}
