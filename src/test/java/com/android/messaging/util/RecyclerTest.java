/*
 * Checks that the SMS recycler trims a thread longer than MmsConfig's per-thread limit by deleting
 * its oldest unlocked messages. Locked messages and short threads are left alone. thread() builds
 * rows whose date equals their index and locks only the first. dates() reads a thread's dates back
 * in ascending order as one space-separated string.
 */
package com.android.messaging.util;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HostStores;

@RunWith(RobolectricTestRunner.class)
public class RecyclerTest {

    /**
     * Row i gets date i, so each date is also the row's age rank; only row 0 is locked.
     */
    private static ContentValues[] thread(String address, int count) {
        ContentValues[] rows = new ContentValues[count];
        for (int i = 0; i < count; i++) {
            rows[i] = new ContentValues();
            rows[i].put("address", address);
            rows[i].put("date", (long) i);
            rows[i].put("locked", i == 0 ? 1 : 0);
        }
        return rows;
    }

    /**
     * The trailing space after every date is part of the expected strings.
     */
    private static String dates(ContentResolver resolver, String address) {
        StringBuilder dates = new StringBuilder();
        try (Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI, new String[] {"date"},
                "address = ?", new String[] {address}, "date ASC")) {
            while (cursor.moveToNext()) {
                dates.append(cursor.getLong(0)).append(' ');
            }
        }
        return dates.toString();
    }

    @Test
    public void deletesTheOldestUnlockedMessagesOfAThreadPastTheLimit() {
        HostStores.register();
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        int limit = MmsConfig.getDefaultSMSMessagesPerThread();
        // limit + 2 rows: with the locked row 0 excluded there are limit + 1 unlocked rows, one
        // over the limit.
        resolver.bulkInsert(Telephony.Sms.CONTENT_URI, thread("5550001", limit + 2));
        resolver.bulkInsert(Telephony.Sms.CONTENT_URI, thread("5550002", 2));

        Recycler.getSmsRecycler().deleteOldMessages(context);

        // The locked oldest message stays, the next oldest goes, the newest `limit` stay.
        StringBuilder kept = new StringBuilder("0 ");
        // With a limit of 3, rows 0 to 4 go in and "0 2 3 4 " is expected: row 1 is the oldest
        // unlocked one.
        for (int i = 2; i < limit + 2; i++) {
            kept.append(i).append(' ');
        }
        assertEquals(kept.toString(), dates(resolver, "5550001"));
        // Two rows stay below the limit, so nothing in this thread is deleted.
        assertEquals("0 1 ", dates(resolver, "5550002"));
    }
}
