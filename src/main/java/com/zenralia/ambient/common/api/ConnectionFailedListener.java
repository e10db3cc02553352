/*
 * Callback that receives a ConnectionResult when a client fails to connect.
 */
package com.zenralia.ambient.common.api;

import com.zenralia.ambient.common.ConnectionResult;

public interface ConnectionFailedListener {

    void onConnectionFailed(ConnectionResult result);
}
