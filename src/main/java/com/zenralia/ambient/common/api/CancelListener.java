package com.zenralia.ambient.common.api;

/**
 * Told by the client when it disconnects, so that a call still pending can end.
 */
public interface CancelListener {

    void cancel();
}
