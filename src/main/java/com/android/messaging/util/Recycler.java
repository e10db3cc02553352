package com.android.messaging.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the message store within the per-thread limits of MmsConfig by deleting the oldest
 * messages of each thread past the limit. Locked messages are never deleted.
 */
public class Recycler {
    private static SmsRecycler sSmsRecycler;

    public static SmsRecycler getSmsRecycler() {
        if (sSmsRecycler == null) {
            sSmsRecycler = new SmsRecycler();
        }
        return sSmsRecycler;
    }

    public static class SmsRecycler {
        /**
         * Keeps the newest MmsConfig.getDefaultSMSMessagesPerThread() messages of each SMS thread
         * and deletes the unlocked ones older than those.
         */
        public void deleteOldMessages(Context context) {
            ContentResolver resolver = context.getContentResolver();
            int limit = MmsConfig.getDefaultSMSMessagesPerThread();
            Set<String> threadIds = new LinkedHashSet<String>();
            Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI,
                    new String[] {Telephony.Sms.THREAD_ID}, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                while (cursor.moveToNext()) {
                    threadIds.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            for (String threadId : threadIds) {
                cursor = resolver.query(Telephony.Sms.CONTENT_URI,
                        new String[] {Telephony.Sms.DATE}, Telephony.Sms.THREAD_ID + " = ?",
                        new String[] {threadId}, Telephony.Sms.DATE + " DESC");
                if (cursor == null) {
                    continue;
                }
                try {
                    // The date of the oldest message kept; only older messages are deleted.
                    if (cursor.getCount() > limit && cursor.moveToPosition(limit - 1)) {
                        resolver.delete(Telephony.Sms.CONTENT_URI, Telephony.Sms.THREAD_ID
                                + " = ? AND " + Telephony.Sms.LOCKED + " = 0 AND "
                                + Telephony.Sms.DATE + " < ?",
                                new String[] {threadId, cursor.getString(0)});
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
