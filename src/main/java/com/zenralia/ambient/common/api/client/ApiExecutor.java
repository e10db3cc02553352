/*
 * Runs service calls on one process-wide worker thread. execute() appends calls to
 * pendingRequests, failing them once 200 calls are waiting and warning from 100 on.
 * ApiWorkerThread takes each call, skips canceled ones, runs it if both its API and its client are
 * marked ready, and otherwise moves it to deferredRequests. markApiReady and markClientReady
 * re-scan the deferred queue whenever they add a new entry.
 */
package com.zenralia.ambient.common.api.client;

import android.util.Log;

import com.zenralia.ambient.common.api.AbstractApi;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A common {@link Executor} for requests made via {@code Api}s.
 */
public final class ApiExecutor implements Executor {

    /**
     * Created on class load, and the constructor starts the worker thread, so the first reference
     * to the class starts it.
     */
    public static final ApiExecutor instance = new ApiExecutor();

    final LinkedBlockingQueue<ServiceCall> pendingRequests = new LinkedBlockingQueue<>();
    final ConcurrentLinkedQueue<ServiceCall> deferredRequests = new ConcurrentLinkedQueue<>();

    /**
     * Concurrent sets because the worker thread reads them without holding the executor's monitor.
     */
    final Set readyApis =
            Collections.newSetFromMap(new ConcurrentHashMap());
    final Set readyClients =
            Collections.newSetFromMap(new ConcurrentHashMap());

    private final Thread workerThread = new ApiWorkerThread(this, "Ambient API Worker");

    private ApiExecutor() {
        workerThread.start();
    }

    @Override
    public synchronized void execute(Runnable command) {
        // Anything that is not a ServiceCall passes this check but is not queued.
        Preconditions.checkNotNullWithName(command, "request");
        if (command instanceof ServiceCall) {
            ServiceCall call = (ServiceCall) command;

            // Both queues count toward the limit. For example, 150 pending plus 50 deferred gives
            // 200, so the call fails with QUEUE_FULL, while a count of 100 only logs a warning.
            int queueSize = pendingRequests.size() + deferredRequests.size();
            if (queueSize >= 200) {
                Log.e("MOD.ApiExecutor", "Failed to enqueue API request; queue is full.");
                call.failQueueFull();
                return;
            } else if (queueSize >= 100) {
                Log.w("MOD.ApiExecutor", "Request queue size is " + queueSize
                        + ", max is " + 200);
            }
            this.pendingRequests.add(call);
        }
    }

    /**
     * Called from ServiceCall.complete() so that a finished call leaves whichever queue holds it.
     */
    public synchronized void remove(Runnable command) {
        pendingRequests.remove(command);
        deferredRequests.remove(command);
    }

    public synchronized void markApiReady(AbstractApi api) {
        if (readyApis.add(api)) {
            dispatchDeferred();
        }
    }

    public synchronized void markClientReady(AmbientApiClient client) {
        if (readyClients.add(client)) {
            dispatchDeferred();
        }
    }

    /**
     * Drains the deferred queue once: canceled calls are dropped, ready ones go back to
     * pendingRequests, and the rest are re-added only after the loop so it does not poll them
     * again.
     */
    private synchronized void dispatchDeferred() {
        LinkedList putBack = new LinkedList();

        ServiceCall call;
        while ((call = deferredRequests.poll()) != null) {
            if (call.getPendingResult().isCanceled()) {
                continue;
            }

            if (readyApis.contains(call.getApi()) &&
                    readyClients.contains(call.getClient())) {
                pendingRequests.add(call);
            } else {
                putBack.add(call);
            }
        }

        deferredRequests.addAll(putBack);
    }

    /**
     * Calls already queued stay where they are, and the worker defers them when it takes them.
     */
    public synchronized void markApiNotReady(AbstractApi api) {
        readyApis.remove(api);
    }

    public synchronized void markClientNotReady(AmbientApiClient client) {
        readyClients.remove(client);
    }
}
