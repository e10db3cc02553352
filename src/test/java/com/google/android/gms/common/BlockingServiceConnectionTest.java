/*
 * Checks that BlockingServiceConnection hands the binder given to onServiceConnected to a
 * getService caller on another thread. getService called on the test thread, which Robolectric
 * treats as the main thread, must throw IllegalStateException.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockingServiceConnectionTest {

    @Test
    public void workerThreadGetsTheConnectedBinderAndMainThreadIsRefused() throws Exception {
        BlockingServiceConnection connection = new BlockingServiceConnection();
        IBinder binder = new Binder();
        connection.onServiceConnected(new ComponentName("pkg", "Service"), binder);
        assertThrows(IllegalStateException.class, connection::getService);

        // FutureTask runs getService on a new thread; get waits at most 5 seconds, so a blocked
        // call fails the test instead of hanging it.
        FutureTask<IBinder> service = new FutureTask<>(connection::getService);
        new Thread(service).start();
        assertSame(binder, service.get(5, TimeUnit.SECONDS));
    }
}
