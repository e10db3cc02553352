package com.zenralia.ambient.common.api.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.AmbientException;

/**
 * Base class for operations which invoke a method on the service object
 * held by the parent ServiceApi.
 */
public abstract class ServiceOperation extends BinderServiceOperation {
    final ServiceApi serviceApi;

    /**
     * The cast assumes the service object is an IInterface, as
     * BinderServiceOperation.getServiceObject returns. Any other type throws ClassCastException.
     */
    @Override
    protected void invokeService(Object serviceObject,
                                 ResultHolderImpl resultHolder)
            throws RemoteException, AmbientException {
        invokeWithBinder((IInterface) serviceObject, resultHolder);
    }

    /**
     * Every operation gets its own new ResultHolderImpl.
     */
    protected ServiceOperation(ServiceApi api, AmbientApiClient client) {
        super(api, client, new ResultHolderImpl());
        serviceApi = api;
    }

    /**
     * This is final, so subclasses cannot change how the call is routed. They supply the remote
     * call through invokeOnBinder.
     */
    protected final void invokeWithBinder(IInterface binder,
                                         ResultHolderImpl resultHolder)
            throws RemoteException, AmbientException {
        invokeOnBinder(binder);
    }

    /**
     * Invoke a remote method on the binder object held by the parent ServiceApi instance in order
     * to fulfill this operation.
     * @param binder object instantiated by the parent ServiceApi
     * @throws RemoteException
     * @throws AmbientException
     */
    protected abstract void invokeOnBinder(IInterface binder)
            throws RemoteException, AmbientException;
}
