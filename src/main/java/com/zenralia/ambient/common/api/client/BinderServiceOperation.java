package com.zenralia.ambient.common.api.client;

import android.os.IInterface;

import com.zenralia.ambient.common.api.AmbientApiClient;

/**
 * Base class for operations that use the binder interface held by the
 * owning ServiceApi as their service object.
 */
public abstract class BinderServiceOperation extends ServiceCall {
    final ServiceApi serviceApi;

    @Override
    protected Object getServiceObject() {
        return getBinder();
    }

    protected BinderServiceOperation(ServiceApi api, AmbientApiClient client,
                                     ResultHolderImpl resultHolder) {
        super(api, client, resultHolder);
        serviceApi = api;
    }

    /**
     * This reads the ServiceApi's current interface on each call. It is null after
     * onServiceDisconnected.
     */
    protected IInterface getBinder() {
        return serviceApi.service;
    }
}
