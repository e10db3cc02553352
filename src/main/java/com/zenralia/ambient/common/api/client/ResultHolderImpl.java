package com.zenralia.ambient.common.api.client;

import com.zenralia.ambient.common.api.Result;
import com.zenralia.ambient.common.api.ResultHolder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A class to hold a result until it is ready.
 */
public class ResultHolderImpl implements ResultHolder {

    /**
     * Null until the first result is set, after which it never changes.
     */
    private final AtomicReference<Result> result = new AtomicReference<>();

    /**
     * Tries to set the result held by this instance; this will be successful only if a result
     * has not already been passed into this method.
     * @param newValue the result
     * @return {@code true} if the result was successfully set
     */
    final boolean trySetResult(Result newValue) {
        // Later results, such as a cancel arriving after completion, are ignored: the first one
        // wins.
        return this.result.compareAndSet(null, newValue);
    }

    @Override
    public final Result getResult() {
        return result.get();
    }
}
