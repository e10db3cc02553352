/*
 * Ties a client's cancel broadcast to one call: when disconnect() invokes cancel(), the call's
 * pending result is marked canceled with CANCELED status.
 */
package com.zenralia.ambient.common.api.client;

import com.zenralia.ambient.common.api.CancelListener;

class ServiceCallCancelListener implements CancelListener {

    final ServiceCall serviceCall;

    ServiceCallCancelListener(ServiceCall serviceCall) {
        this.serviceCall = serviceCall;
    }

    @Override
    public void cancel() {
        serviceCall.pendingResult.cancel();
    }
}
