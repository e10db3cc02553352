package com.android.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.util.Log;

import com.google.android.mms.MmsException;
import com.google.android.mms.pdu.GenericPdu;
import com.google.android.mms.pdu.NotificationInd;
import com.google.android.mms.pdu.PduParser;
import com.google.android.mms.pdu.PduPersister;

/**
 * Takes the WAP push data of an MMS that the spam blocker gives back (SpamDataRestoreService) and
 * stores its notification in the MMS inbox. Data that is no MMS notification is logged and dropped.
 */
public class MmsWapPushDeliverReceiver extends BroadcastReceiver {
    private static final String TAG = MmsWapPushDeliverReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.android.messaging.intent.action.SPAMBLOCKER_WAP_PUSH_DELIVER".equals(
                intent.getAction())) {
            return;
        }
        byte[] data = intent.getByteArrayExtra("data");
        GenericPdu pdu = data == null ? null : new PduParser(data, false).parse();
        if (!(pdu instanceof NotificationInd)) {
            Log.w(TAG, "Dropped WAP push data that is no MMS notification: " + pdu);
            return;
        }
        // The persister writes the pdu row, its sender in the addr rows and the sender's thread.
        Uri uri;
        try {
            uri = PduPersister.getPduPersister(context).persist(pdu,
                    Telephony.Mms.Inbox.CONTENT_URI, true, false, null);
        } catch (MmsException e) {
            Log.e(TAG, "Could not store the MMS notification", e);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(Telephony.Mms.SUBSCRIPTION_ID, intent.getIntExtra("subscription",
                SubscriptionManager.getDefaultSmsSubscriptionId()));
        context.getContentResolver().update(uri, values, null, null);
    }
}
