package com.zenralia.ambient.common.api.client;

import android.util.Log;

import com.zenralia.ambient.common.api.Result;
import com.zenralia.ambient.common.api.ResultHolder;

/**
 * A result deliverer, which can be passed around a thread boundary.  The result and callback will
 * not be invoked until the deliverer is queued into a handler's message queue.
 */
public class ResultDeliverer {

    public PendingResultImpl pendingResult;

    public ResultDeliverer(PendingResultImpl pendingResult) {
        this.pendingResult = pendingResult;
    }

    /**
     * Actually delivers the result to the callback of the pending result.  If a {@code nextResult}
     * is not {@code null} then it will be set as the result of the target pending result before the
     * callback is invoked.  Thus callbacks can pass on new results if necessary.
     *
     * @param nextResult the next result, or {@code null} if no result is to be forwarded
     */
    @SuppressWarnings("unchecked")
    public void deliverResult(Result nextResult) {
        if (pendingResult.getCallback() != null) {
            ResultHolder h = pendingResult.getResult();
            // nextResult takes effect only when the holder is still empty; otherwise the callback
            // sees the result already stored.
            if (nextResult != null) {
                ((ResultHolderImpl) h).trySetResult(nextResult);
            }
            pendingResult.getCallback().onResult(h);
        } else {
            Log.e("MOD.PendingResultImpl", "PendingResult callback is null");
        }
        // Marks completion even when no callback was set, so later setResult calls post nothing.
        pendingResult.complete();
    }
}
