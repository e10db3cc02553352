/*
 * Tests SIMInfo: record lookup by slot from its Sim_Info table, renaming of its cached records on
 * a SIM name update broadcast, and the text of getSimStorageStatus. Robolectric's
 * SubscriptionManager shadow supplies the active subscriptions. setUp sets SIMInfo.mInit to false
 * before each test. tearDown puts back the two adapter statics that tests change, since static
 * fields keep their values across tests run in the same class loader.
 */
package com.android.messaging.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.LenovoFramework.adapter.LenovoAdapter;
import com.LenovoFramework.adapter.mms.LenovoSmsAdapter;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import standin.HostStores;

@RunWith(RobolectricTestRunner.class)
public class SIMInfoTest {
    private Application mApp;

    @Before
    public void setUp() {
        HostStores.register();
        mApp = RuntimeEnvironment.getApplication();
        SIMInfo.mInit = false;
    }

    @After
    public void tearDown() {
        LenovoAdapter.DUALCARD_SUPPORT = false;
        LenovoSmsAdapter.SIM_SMS_CAPACITY = 0;
    }

    /**
     * Inserts a Sim_Info row and returns the id parsed from the inserted URI, which the lookup
     * test compares with mSimId.
     */
    private long simRow(int slot, String name) {
        ContentValues values = new ContentValues();
        values.put("icc_id", "894900" + slot);
        values.put("sim_id", slot);
        values.put("display_name", name);
        return ContentUris.parseId(mApp.getContentResolver().insert(SIMInfo.Sim_Info.CONTENT_URI,
                values));
    }

    /**
     * Replaces the active subscription list with one entry; the id is slot + 1, so slot 0 gets id
     * 1.
     */
    private void activeSubscription(int slot, String name) {
        SubscriptionInfo info = SubscriptionInfoBuilder.newBuilder().setId(slot + 1)
                .setSimSlotIndex(slot).setDisplayName(name).buildSubscriptionInfo();
        shadowOf(mApp.getSystemService(SubscriptionManager.class))
                .setActiveSubscriptionInfos(info);
    }

    @Test
    public void recordsBySlotComeFromTheSimInfoTable() {
        // A row with slot -1 sits beside the real ones; the lookup for slot 1 must still pick
        // "Work", and slot 2, with no row, gives null.
        simRow(-1, "Removed");
        simRow(0, "Home");
        long work = simRow(1, "Work");
        SIMInfo info = SIMInfo.getSIMInfoBySlot(mApp, 1);
        assertEquals("Work", info.mDisplayName);
        assertEquals(work, info.mSimId);
        assertNull(SIMInfo.getSIMInfoBySlot(mApp, 2));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void simNameUpdateRenamesTheCachedRecord() throws Exception {
        // No Sim_Info rows exist in this test; the first lookup runs with dual-card support on and
        // the subscription named "Old".
        LenovoAdapter.DUALCARD_SUPPORT = true;
        activeSubscription(0, "Old");
        SIMInfo.getSIMInfoBySlot(mApp, 0);
        activeSubscription(0, "New");
        // The broadcast names slot 0 through its simId extra; idling the looper delivers it before
        // the cache is read.
        mApp.sendBroadcast(new Intent("android.intent.action.SIM_NAME_UPDATE").putExtra("simId", 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The cache is the private static mSIMInfos list, read by reflection.
        Field cache = SIMInfo.class.getDeclaredField("mSIMInfos");
        cache.setAccessible(true);
        List<SIMInfo> infos = (List<SIMInfo>) cache.get(null);
        assertEquals(0, infos.get(0).mSlot);
        assertEquals("New", infos.get(0).mDisplayName);
    }

    @Test
    public void simStorageTextComesFromTheSimMemoryStatus() {
        simRow(0, "Home");
        activeSubscription(0, "Home");
        // With a capacity of 30 and no messages on the card, the text reads Used: 0 and Unused:
        // 30, under the display name "Home".
        LenovoSmsAdapter.SIM_SMS_CAPACITY = 30;
        assertEquals("Messages on Home\nUsed: 0\nUnused: 30", SIMInfo.getSimStorageStatus(mApp));
    }
}
