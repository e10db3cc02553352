/*
 * Broadcasts intents to QuickMessageCaptcha and checks four effects. With a non-empty "captchas"
 * extra and an "sms_thread_id", it copies the code to the clipboard, shows a toast, marks that
 * thread's messages read and seen, and removes the posted notification. With no extras or an empty
 * code, none of these happen. setUp inserts three unread messages: two from one address, which
 * share a thread, and one from another. It then posts a notification with id 8.
 */
package com.ralreria.messaging.quickmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.HostStores;

@RunWith(RobolectricTestRunner.class)
public class QuickMessageCaptchaTest {
    private Context mContext;
    private NotificationManager mNotificationManager;
    /**
     * Thread id of the first message, kept as a string because it is passed as a string extra.
     */
    private String mThreadId;

    @Before
    public void setUp() {
        HostStores.register();
        mContext = RuntimeEnvironment.getApplication();
        // Same address as the next insert, so both messages share this thread id and both must
        // change.
        mThreadId = addUnread("10690001", "Your code is 4711");
        addUnread("10690001", "Code 4711 expires in 5 minutes");
        addUnread("5550123", "See you");
        mNotificationManager = mContext.getSystemService(NotificationManager.class);
        mNotificationManager.notify(8, new Notification.Builder(mContext, "captcha")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).build());
    }

    /**
     * Inserts with read and seen left unset, then queries the new row's URI for the thread id the
     * provider assigned.
     */
    private String addUnread(String address, String body) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        Uri uri = mContext.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        try (Cursor cursor = mContext.getContentResolver().query(uri,
                new String[] {Telephony.Sms.THREAD_ID}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** "read/seen" of each SMS, in insertion order. */
    private String readAndSeen() {
        StringBuilder states = new StringBuilder();
        try (Cursor cursor = mContext.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                new String[] {Telephony.Sms.READ, Telephony.Sms.SEEN}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                states.append(cursor.getInt(0)).append('/').append(cursor.getInt(1)).append(' ');
            }
        }
        // Trim drops the trailing space, giving strings like "1/1 1/1 0/0".
        return states.toString().trim();
    }

    private void send(Intent intent) {
        // setClass makes the intent explicit, so it reaches QuickMessageCaptcha without an action;
        // idling runs its onReceive before the asserts.
        mContext.sendBroadcast(intent.setClass(mContext, QuickMessageCaptcha.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copiesTheCodeMarksTheThreadReadAndDismissesTheNotification() {
        send(new Intent().putExtra("captchas", "4711").putExtra("sms_thread_id", mThreadId));

        ClipboardManager clipboard = mContext.getSystemService(ClipboardManager.class);
        assertEquals("4711", clipboard.getText().toString());
        assertEquals(mContext.getString(com.android.messaging.R.string.captchas_has_copied, "4711"),
                ShadowToast.getTextOfLatestToast());
        // Both messages of the thread become 1/1; the message from the other address stays 0/0.
        assertEquals("1/1 1/1 0/0", readAndSeen());
        assertEquals(0, shadowOf(mNotificationManager).size());
    }

    @Test
    public void noExtrasOrAnEmptyCodeChangesNothing() {
        send(new Intent());
        // Both refused intents are sent before the checks, so neither may leave any trace.
        send(new Intent().putExtra("captchas", "").putExtra("sms_thread_id", mThreadId));

        assertFalse(mContext.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("0/0 0/0 0/0", readAndSeen());
        assertEquals(1, shadowOf(mNotificationManager).size());
    }
}
