package com.zenralia.ambient.common.api.client;

import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.zenralia.ambient.common.api.AbstractApi;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.AmbientException;
import com.zenralia.ambient.common.api.CancelListener;
import com.zenralia.ambient.common.api.PendingResult;
import com.zenralia.ambient.common.api.Result;
import com.zenralia.ambient.common.api.StatusCodes;
import com.zenralia.ambient.common.api.UserRecoverableException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A service call which invokes an API.
 */
public abstract class ServiceCall implements Runnable {

    final PendingResultImpl pendingResult;
    private final AbstractApi api;
    private final AmbientApiClient client;

    /**
     * Registered with the client at construction, so disconnect() cancels this call. It is
     * unregistered once the call starts running.
     */
    private final CancelListener cancelListener = new ServiceCallCancelListener(this);

    /**
     * Set by the first run(), so the service is invoked at most once.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);

    /**
     * Constructs an instance for the given api and client.
     * @param api the API
     * @param client the client
     * @param blankResult a blank result from the service
     */
    protected ServiceCall(AbstractApi api, AmbientApiClient client,
            ResultHolderImpl blankResult) {
        // The holder must be empty, because the first result stored wins and could never be
        // replaced.
        if (blankResult == null || blankResult.getResult() != null) {
            throw new IllegalArgumentException("must be given a valid, blank result");
        }

        // Result callbacks are delivered on the main looper.
        pendingResult = new PendingResultImpl(Looper.getMainLooper(), blankResult);
        this.api = api;
        this.client = client;
        this.client.registerCancelListener(cancelListener);
    }

    /**
     * @return the client upon which the request is to be invoked
     */
    AmbientApiClient getClient() {
        return client;
    }

    /**
     * @return the API upon which the request is to be invoked
     */
    AbstractApi getApi() {
        return api;
    }

    /**
     * Fails the request, due to the requesting queue being full.
     */
    void failQueueFull() {
        // Completes the pending result without queuing, so the service is never invoked, and
        // drops the cancel listener.
        complete();
        pendingResult.setResult(new StatusResult(StatusCodes.QUEUE_FULL));
    }

    /**
     * Fails the request, due to the client not being connected.
     */
    void failNotConnected() {
        complete();
        pendingResult.setResult(new StatusResult(StatusCodes.NOT_CONNECTED));
    }

    /**
     * @return the pendingResult for this instance
     */
    PendingResult getPendingResult() {
        return pendingResult;
    }

    /**
     * @return {@code true} if an attempt to complete the instance succeeded; {@code false} if
     * the instance is already complete
     */
    private boolean complete() {
        // Only the first caller wins. It also drops the cancel listener and removes this call from
        // both executor queues.
        if (this.completed.compareAndSet(false, true)) {
            this.client.unregisterCancelListener(this.cancelListener);
            ApiExecutor.instance.remove(this);
            return true;
        }
        return false;
    }

    /**
     * Method to invoke the service. This must be executed on the worker thread!
     *
     * @param serviceObject the IInterface instance from the service
     * @param blankResult the result holder to fill
     * @throws RemoteException if the binder encountered a RemoteException
     * @throws AmbientException if thrown, complete with an AmbientException
     */
    protected abstract void invokeService(Object serviceObject, ResultHolderImpl blankResult)
            throws RemoteException, AmbientException;

    protected abstract Object getServiceObject();

    @Override
    public final void run() {
        // A second run() does nothing.
        if (complete()) {
            // complete() runs on the worker thread, therefore no locking here
            Object serviceObject = null;
            // This default covers a null service object, and is the same code used for a remote
            // failure.
            Result result = new StatusResult(StatusCodes.INTERNAL_ERROR);
            try {
                if ((serviceObject = getServiceObject()) != null) {
                    // If invokeService fills the holder itself, the StatusResult(0) set afterwards
                    // is ignored, because the first result wins.
                    invokeService(serviceObject, (ResultHolderImpl) pendingResult.getResult());
                    result = new StatusResult(StatusCodes.SUCCESS);
                } else {
                    Log.e("MOD.BaseServiceCall", "Interface is null!"
                            +" \nOffending class name: "+getClass().getName()
                            +" toString(): "+toString());
                }
            } catch (SecurityException e) {
                // For any other unchecked exception, the finally block still completes the result
                // with 13 before the exception propagates.
                result = new StatusResult(StatusCodes.API_UNAVAILABLE);
            } catch (RemoteException e) {
                Log.e("MOD.BaseServiceCall", "Failure during service call to " + serviceObject, e);
                result = new StatusResult(StatusCodes.INTERNAL_ERROR);
            } catch (UserRecoverableException e) {
                // Carries the pending intent along so the caller can act on it.
                result = new StatusResult(e.getStatusCode(), e.getMessage(),
                        e.getRecoveryIntent());
            } catch (AmbientException e) {
                result = new StatusResult(e.getStatusCode(), e.getMessage());
            } finally {
                // Finish the pending result with whatever we have
                pendingResult.setResult(result);
            }
        }
    }
}
