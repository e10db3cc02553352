/*
 * Marks an SMS thread's unread messages as read and seen in the system SMS store.
 */
package com.android.messaging.datamodel;

import android.content.ContentValues;
import android.provider.Telephony;

import com.android.messaging.Factory;

public class SmsReadMarker {

    /**
     * Marks the unread messages of the SMS store's thread smsThreadId read and seen.
     */
    public static void markThreadRead(String smsThreadId) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.READ, 1);
        values.put(Telephony.Sms.SEEN, 1);
        // Only rows still at read = 0 change, so messages already read keep their seen value. The
        // thread id is bound as a selection argument.
        Factory.get().getApplicationContext().getContentResolver().update(
                Telephony.Sms.CONTENT_URI, values,
                Telephony.Sms.THREAD_ID + " = ? AND " + Telephony.Sms.READ + " = 0",
                new String[] {smsThreadId});
    }
}
