package com.android.messaging.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;

import com.LenovoFramework.adapter.LenovoAdapter;
import com.google.android.mms.pdu.PduComposer;
import com.google.android.mms.pdu.PduHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HostStores;

@RunWith(RobolectricTestRunner.class)
public class SpamDataRestoreServiceTest {
    /**
     * The action the receiver answers; the row ids travel in its int-array extra IDs.
     */
    private static final String ACTION = "com.android.messaging.intent.action.RESTORE_SPAMDATA";
    private static final Uri BLOCKED = SpamDataRestoreService.SpamBlockerDatabase
            .TableSmsBlockHistory.TABLE_URI;

    private Application mApp;
    private ContentResolver mResolver;

    @Before
    public void setUp() {
        HostStores.register();
        mApp = RuntimeEnvironment.getApplication();
        mResolver = mApp.getContentResolver();
    }

    @After
    public void tearDown() {
        // The flag is static, so it is put back after each test to keep it from leaking into
        // others.
        LenovoAdapter.DUALCARD_SUPPORT = false;
    }

    /** An m-notification.ind as an MMSC sends it; PduComposer makes none, so its writers do. */
    private static byte[] notificationPdu(Context context, String from, long expiry) {
        // The anonymous subclass reaches PduComposer's writers and its mMessage output buffer;
        // compose() is a new method, called once right after construction.
        return new PduComposer(context, new com.google.android.mms.pdu.GenericPdu()) {
            byte[] compose() {
                appendOctet(PduHeaders.MESSAGE_TYPE);
                appendOctet(PduHeaders.MESSAGE_TYPE_NOTIFICATION_IND);
                appendOctet(PduHeaders.TRANSACTION_ID);
                appendTextString("T1");
                appendOctet(PduHeaders.MMS_VERSION);
                appendShortInteger(PduHeaders.CURRENT_MMS_VERSION);
                appendOctet(PduHeaders.FROM);
                // The length covers the address-present token and the text string with its
                // terminating zero octet: for +15550102, which has 9 characters, that is 11.
                appendValueLength(from.length() + 2);
                appendOctet(PduHeaders.FROM_ADDRESS_PRESENT_TOKEN);
                appendTextString(from);
                appendOctet(PduHeaders.MESSAGE_CLASS);
                appendOctet(PduHeaders.MESSAGE_CLASS_PERSONAL);
                appendOctet(PduHeaders.MESSAGE_SIZE);
                // A message size of 2048 octets, which the test expects back as m_size.
                appendLongInteger(2048);
                appendOctet(PduHeaders.EXPIRY);
                appendValueLength(6); // the absolute token and a long integer of four octets
                appendOctet(PduHeaders.VALUE_ABSOLUTE_TOKEN);
                appendLongInteger(expiry);
                appendOctet(PduHeaders.CONTENT_LOCATION);
                appendTextString("http://mmsc.test/m1");
                return mMessage.toByteArray();
            }
        }.compose();
    }

    /**
     * Takes alternating column names and values. Byte arrays are stored as blobs and everything
     * else as its String.valueOf text, and the new row's id is parsed from the returned URI.
     */
    private long insert(Uri uri, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof byte[]) {
                values.put((String) pairs[i], (byte[]) pairs[i + 1]);
            } else {
                values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
            }
        }
        return ContentUris.parseId(mResolver.insert(uri, values));
    }

    @Test
    public void restoresBlockedSmsToTheInboxAndMmsToTheMmsInbox() {
        // With dual-card support on, the MMS row's sub_id 1 is expected back as the id of the SIM
        // row whose sim_id is 1.
        LenovoAdapter.DUALCARD_SUPPORT = true;
        // The returned row id is the subscription that the restored MMS must carry.
        long subscription = insert(Uri.parse("content://telephony/siminfo"),
                "icc_id", "8949", "sim_id", 1, "display_name", "Work");
        // slot 2 has no SIM: this one stays blocked, and the later ones are still restored
        long kept = insert(BLOCKED, "number", "+15550103", "sub_id", 2, "mms_type", 1,
                "push_data", new byte[] {1});
        // This SMS keeps sub_id 3 in the inbox, unlike the MMS, whose slot is mapped through
        // siminfo.
        long sms = insert(BLOCKED, "number", "+15550101", "date_received", 2000,
                "date_sent", 1000, "subject", "hello", "body", "see you", "read", 1,
                "service_center", "+15550000", "protocol", 0, "sub_id", 3, "error_code", 0,
                "mms_type", 0);
        long mms = insert(BLOCKED, "number", "+15550102", "sub_id", 1, "mms_type", 1,
                "push_data", notificationPdu(mApp, "+15550102", 1900000000L));

        // The row ids are narrowed to int because the extra is an int array.
        mApp.sendBroadcast(new Intent(ACTION).putExtra("IDs",
                new int[] {(int) kept, (int) sms, (int) mms}));
        // Delivers the broadcast; the receiver only asks for the service to start, which
        // Robolectric records rather than runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent command = shadowOf(mApp).getNextStartedService();
        // The service is built and onHandleIntent is called directly, so the restore finishes on
        // this thread before the assertions run.
        Robolectric.buildIntentService(SpamDataRestoreService.class, command).create().get()
                .onHandleIntent(command);
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor c = mResolver.query(Telephony.Sms.Inbox.CONTENT_URI, new String[] {"address",
                "date", "date_sent", "subject", "body", "read", "service_center", "sub_id"},
                null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // Each inbox column matches the blocked row: date_received 2000 becomes date, and
            // date_sent 1000 stays date_sent.
            assertEquals("+15550101|2000|1000|hello|see you|1|+15550000|3", row(c));
        }
        long message;
        try (Cursor c = mResolver.query(Telephony.Mms.Inbox.CONTENT_URI, new String[] {"_id",
                "m_type", "tr_id", "ct_l", "m_size", "exp", "sub_id", "thread_id"}, null, null,
                null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            message = c.getLong(0);
            // 130 is the notification-ind type written into the PDU, and the thread id is the one
            // for the sender's number.
            assertEquals(message + "|130|T1|http://mmsc.test/m1|2048|1900000000|" + subscription
                    + "|" + Telephony.Threads.getOrCreateThreadId(mApp, "+15550102"), row(c));
        }
        try (Cursor c = mResolver.query(Uri.parse("content://mms/" + message + "/addr"),
                new String[] {"address", "type"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // One address row, the sender, typed as a FROM address.
            assertEquals("+15550102|" + PduHeaders.FROM, row(c));
        }
        // Restored rows are deleted from the history table; only the row for the empty slot stays.
        try (Cursor c = mResolver.query(BLOCKED, new String[] {"_id"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(kept, c.getLong(0));
        }
    }

    /**
     * Joins each column's string form with '|'; numbers come back as decimal text, such as 2048.
     */
    private static String row(Cursor c) {
        StringBuilder row = new StringBuilder(c.getString(0));
        for (int i = 1; i < c.getColumnCount(); i++) {
            row.append('|').append(c.getString(i));
        }
        return row.toString();
    }

    @Test
    public void startsNothingWithoutIdsOrForAnotherAction() {
        SpamDataRestoreReceiver receiver = new SpamDataRestoreReceiver();
        // Neither a missing IDs extra, nor an empty array, nor another action starts the service.
        receiver.onReceive(mApp, new Intent(ACTION));
        receiver.onReceive(mApp, new Intent(ACTION).putExtra("IDs", new int[0]));
        receiver.onReceive(mApp, new Intent("com.android.messaging.intent.action.OTHER")
                .putExtra("IDs", new int[] {1}));
        assertNull(shadowOf(mApp).getNextStartedService());
    }
}
