/*
 * Tests WapPushTimeChangedReceiver against SI rows in the WAP push store. With the support flag
 * on, ACTION_TIME_CHANGED deletes rows whose expiration has passed and keeps rows with a future or
 * null expiration. With the flag off, or for another action, nothing is deleted. setUp seeds three
 * rows relative to the current time. siTexts() reads the texts back sorted, and deliver() waits
 * for any threads the delivery started before the asserts run.
 */
package com.android.messaging.wappush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.LenovoFramework.adapter.mms.LenovoSystemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HostStores;

@RunWith(RobolectricTestRunner.class)
public class WapPushTimeChangedReceiverTest {
    private Context mContext;

    @Before
    public void setUp() {
        HostStores.register();
        mContext = RuntimeEnvironment.getApplication();
        // "expired" is one minute in the past and "later" one hour ahead, so the run time of the
        // test cannot move either across the current time.
        long now = System.currentTimeMillis();
        addSi("expired", now - 60000L);
        addSi("later", now + 3600000L);
        // A null Long stores a null expiration, which must never count as expired.
        addSi("none", null);
    }

    @After
    public void tearDown() {
        // The support flag is static; turning it off keeps it from reaching other tests.
        LenovoSystemAdapter.LENOVO_WAPPUSH_SUPPORT = false;
    }

    private void addSi(String text, Long expiration) {
        ContentValues values = new ContentValues();
        values.put(WapPush.TEXT, text);
        values.put(WapPush.EXPIRATION, expiration);
        mContext.getContentResolver().insert(WapPush.CONTENT_URI_SI, values);
    }

    /**
     * Texts come back ordered by text, so expected lists are in alphabetical order, not insertion
     * order.
     */
    private List<String> siTexts() {
        List<String> texts = new ArrayList<>();
        try (Cursor cursor = mContext.getContentResolver().query(WapPush.CONTENT_URI_SI,
                new String[] {WapPush.TEXT}, null, null, WapPush.TEXT)) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        }
        return texts;
    }

    /** Runs the delivery, then waits for the threads it started. */
    private static void deliver(Runnable delivery) throws InterruptedException {
        // Snapshots the live threads, so only threads that appear after the delivery are joined,
        // each for at most 5 seconds.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        delivery.run();
        // Idling the main looper dispatches the broadcast, and so starts any thread the receiver
        // spawns, before the second snapshot.
        shadowOf(Looper.getMainLooper()).idle();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }
    }

    @Test
    public void timeSetRemovesExpiredSiMessages() throws Exception {
        LenovoSystemAdapter.LENOVO_WAPPUSH_SUPPORT = true;
        deliver(() -> mContext.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED)));
        assertEquals(Arrays.asList("later", "none"), siTexts());
    }

    @Test
    public void nothingRemovedWithoutSupportOrForAnotherAction() throws Exception {
        // Flag still off: a time change must leave all three rows.
        deliver(() -> mContext.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED)));
        assertEquals(Arrays.asList("expired", "later", "none"), siTexts());

        LenovoSystemAdapter.LENOVO_WAPPUSH_SUPPORT = true;
        // onReceive is called directly, so the receiver gets ACTION_TIMEZONE_CHANGED whatever
        // actions reach it by broadcast.
        deliver(() -> new WapPushTimeChangedReceiver().onReceive(mContext,
                new Intent(Intent.ACTION_TIMEZONE_CHANGED)));
        assertEquals(Arrays.asList("expired", "later", "none"), siTexts());
    }
}
