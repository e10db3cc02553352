/*
 * Client-side entry point to the ride-sharing service. It names the service to bind through an
 * explicit Intent, converts the returned binder into a RideSharingService, and turns each public
 * call into a queued binder operation. connect queues a RideSharingComponentTask that fills a
 * ProviderInfoResult for one ComponentName, and disconnect queues a RideSharingInfoTask that fills
 * a ComponentResult; both return the PendingResult from enqueueCall.
 */
package com.zenralia.ambient.ridesharing.internal;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ComponentResult;
import com.zenralia.ambient.common.api.PendingResult;
import com.zenralia.ambient.common.api.client.ServiceApi;
import com.zenralia.ambient.ridesharing.RideSharingApi;
import com.zenralia.ambient.ridesharing.core.RideSharingService;
import com.zenralia.ambient.ridesharing.core.RideSharingServiceHelper;
import com.zenralia.ambient.ridesharing.provider.ProviderInfoResult;

import java.util.Collections;
import java.util.Set;

public class RideSharingApiImpl extends ServiceApi implements RideSharingApi {

    protected RideSharingService toRideSharingService(IBinder rideSharingBinder){
        return RideSharingServiceHelper.fromBinder(rideSharingBinder);
    }


    @Override
    protected IInterface asInterface(IBinder rideSharingBinder) {
        // The base class uses this to wrap the connected binder, and the tasks later cast the
        // service they receive back to RideSharingService.
        return toRideSharingService(rideSharingBinder);
    }

    @Override
    public PendingResult disconnect(final AmbientApiClient ambientApiClient) {
        // The same client is passed twice: once as the operation's owning client, and once as the
        // source of the token sent to the service.
        return enqueueCall(new RideSharingInfoTask(this, ambientApiClient, new ComponentResult(), ambientApiClient));
    }

    @Override
    public PendingResult connect(final AmbientApiClient ambientApiClient, final ComponentName componentName) {
        return enqueueCall(new RideSharingComponentTask(this, ambientApiClient, new ProviderInfoResult(), ambientApiClient, componentName));
    }

    @Override
    protected Intent getServiceIntent() {
        // An explicit package and class name means binding resolves to that single service
        // component, not through intent filters.
        return new Intent().setClassName("com.zenralia.ambient.core", "com.zenralia.ambient.core.ridesharing.RideSharingService");
    }


    @Override
    public Set<String> getScopes() {
        return Collections.singleton("RideSharingApi");
    }
}
