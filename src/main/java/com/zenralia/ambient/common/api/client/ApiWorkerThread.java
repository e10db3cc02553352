package com.zenralia.ambient.common.api.client;

import android.util.Log;

/**
 * The API worker thread, which runs queued service calls once their API and client are ready.
 */
class ApiWorkerThread extends Thread {

    final ApiExecutor executor;

    /**
     * Constructs an instance for the given executor.
     * @param executor the executor
     * @param name the thread name
     */
    ApiWorkerThread(ApiExecutor executor, String name) {
        super(name);
        this.executor = executor;
    }

    @Override
    public void run() {
        ServiceCall call;
        while (true) {
            try {
                // Blocks until a call is queued.
                call = executor.pendingRequests.take();
                if (call.getPendingResult().isCanceled()) {
                    continue;
                }

                // A call runs only when both its API and its client are ready. Otherwise it waits
                // in deferredRequests until a markApiReady or markClientReady call moves it back.
                if (executor.readyApis.contains(call.getApi())
                        && executor.readyClients.contains(call.getClient())) {
                    // Calls run one at a time on this thread, so a slow call delays all the
                    // others.
                    call.run();
                } else {
                    executor.deferredRequests.add(call);
                }
            } catch (InterruptedException e) {
                // An interrupt is logged and the loop carries on; this loop has no exit.
                Log.w("MOD.ApiExecutor", "Worker thread interrupted while waiting for work", e);
            }
        }
    }
}
