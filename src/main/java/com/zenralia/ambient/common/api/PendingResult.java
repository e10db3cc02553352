package com.zenralia.ambient.common.api;

import java.util.concurrent.TimeUnit;

/**
 * The result of a queued API call: wait for it, or have it delivered to a callback on the main
 * looper.
 */
public interface PendingResult {

    ResultHolder await(long time, TimeUnit units);

    boolean isCanceled();

    void setResultCallback(ResultCallback callback);
}
