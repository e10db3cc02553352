package com.zenralia.ambient.common.api.client;

import android.util.Log;

import com.zenralia.ambient.common.api.AbstractApi;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.PendingResult;

/**
 * A base class for service APIs to extend.
 */
public abstract class ApiCallBase extends AbstractApi {

    /**
     * Enqueues a call for execution in the worker thread.  If the client is not yet connected,
     * this will call {@link ServiceCall#failNotConnected()}.
     * @param call the call
     * @return the corresponding {@code PendingResult}
     */
    protected final PendingResult enqueueCall(ServiceCall call) {
        AmbientApiClient client = call.getClient();

        if (!client.isConnected() && !client.isConnecting()) {
            Log.w("Ambient", "AmbientApiClient is not connected. Please ensure connection" +
                    " before calling any APIs.", new Exception().fillInStackTrace());

            // A client that is neither connected nor connecting gets an immediate failure result
            // instead of a queued call.
            call.failNotConnected();
        } else {
            // A connecting client is still queued; the executor defers the call until both the
            // client and its API are marked ready.
            ApiExecutor.instance.execute(call);
        }

        return call.getPendingResult();
    }
}
