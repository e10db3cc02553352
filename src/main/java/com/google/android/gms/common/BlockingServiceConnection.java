/*
 * Turns the asynchronous bind callback into a blocking call: onServiceConnected enqueues each
 * binder it receives, and getService takes the first one from the queue, waiting until one
 * arrives. The serviceRequested flag limits getService to one call per instance.
 */
package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BlockingServiceConnection
        implements ServiceConnection {

    boolean serviceRequested = false;
    private final BlockingQueue<IBinder> binderQueue =
            new LinkedBlockingQueue<IBinder>();

    public BlockingServiceConnection() {
    }

    // Blocks until the service is connected; may only be called once, off the main thread.
    public IBinder getService() 
            throws InterruptedException {
        // Waiting on the main thread would stall the looper that normally delivers
        // onServiceConnected, so take() could never return.
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException(
                    "BlockingServiceConnection.getService() called on main thread");
        if (serviceRequested)
            throw new IllegalStateException();
        serviceRequested = true;
        return binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        binderQueue.add(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
