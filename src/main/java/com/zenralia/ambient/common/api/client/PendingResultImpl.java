package com.zenralia.ambient.common.api.client;

import android.os.Looper;

import com.zenralia.ambient.common.api.PendingResult;
import com.zenralia.ambient.common.api.Result;
import com.zenralia.ambient.common.api.ResultCallback;
import com.zenralia.ambient.common.api.ResultHolder;
import com.zenralia.ambient.common.api.StatusCodes;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A class representing a pending API result to be retrieved within the lifecycle of an internal
 * service call.
 */
public class PendingResultImpl implements PendingResult {

    private final Object lock = new Object();
    /**
     * Released by the first setResult. isReady() and await() depend on it.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Set once a deliverer has run, so later setResult calls post no further callback.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);

    private final CallbackHandler handler;

    private boolean canceled;
    private ResultHolder result;
    private ResultCallback callback;

    /**
     * Constructs an instance from the given loop and result holder. The looper is used for
     * queuing the resulting deliverer instance.
     * @param looper the {@code Looper} with which to create an internal {@code Handler}
     * @param result the empty result holder
     */
    public PendingResultImpl(Looper looper, ResultHolder result) {
        this.handler = new CallbackHandler(looper);
        this.result = result;
    }

    /**
     * @return the empty result holder.
     */
    ResultHolder getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    /**
     * @return the result callback if set
     */
    ResultCallback getCallback() {
        return this.callback;
    }

    /**
     * Marks this instance as completed atomically.
     * @return {@code true} if successfully completed by this invocation, {@code false} if
     * already completed
     */
    boolean complete() {
        return completed.compareAndSet(false, true);
    }

    @Override
    public ResultHolder await(long time, TimeUnit units) {
        try {
            // On timeout the result becomes status 15, and on interrupt 14, unless a result was
            // already set. Either way the holder is returned.
            boolean success = latch.await(time, units);
            if (!success) {
                setResult(new StatusResult(StatusCodes.TIMEOUT));
            }
        } catch (InterruptedException ex) {
            setResult(new StatusResult(StatusCodes.INTERRUPTED));
        }
        return getResult();
    }

    /**
     * Sets status 16 only if no result is present. canceled still becomes true, which blocks later
     * callbacks and drops the call from the executor.
     */
    public void cancel() {
        synchronized (this.lock) {
            canceled = true;
            setResult(new StatusResult(StatusCodes.CANCELED));
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    public boolean isReady() {
        return this.latch.getCount() == 0L;
    }

    @Override
    public void setResultCallback(ResultCallback callback) {
        synchronized (this.lock) {
            // A callback set after cancel is dropped. If the result is already ready, delivery is
            // posted now; otherwise setResult posts it.
            if (!isCanceled()) {
                this.callback = callback;
                if (isReady()) {
                    handler.postCallback(new ResultDeliverer(this));
                }
            }
        }
    }

    /**
     * Sets the result in this instance and releases any waiters on the instance.
     * @param result the result
     */
    public void setResult(Result result) {
        ((ResultHolderImpl) this.result).trySetResult(result);
        latch.countDown();
        // Delivery is posted only when a callback is registered and no deliverer has completed
        // yet.
        if (callback != null && !completed.get()) {
            handler.postCallback(new ResultDeliverer(this));
        }
    }

}
