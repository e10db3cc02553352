/*
 * Receives the ResultHolder that a PendingResult delivers to the callback set on it.
 */
package com.zenralia.ambient.common.api;

public interface ResultCallback {

    void onResult(ResultHolder result);
}
