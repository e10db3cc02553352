/*
 * Declares connect, which takes a client and a ComponentName, and disconnect, which takes only the
 * client; both return a PendingResult.
 */
package com.zenralia.ambient.ridesharing;

import android.content.ComponentName;

import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.PendingResult;

public interface RideSharingApi {

    PendingResult connect(
            AmbientApiClient client,
            ComponentName componentName);

    PendingResult disconnect(
            AmbientApiClient client);
}
