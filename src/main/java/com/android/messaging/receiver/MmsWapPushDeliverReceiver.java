package com.android.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.util.Log;

import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.GenericPdu;
import com.google.android.mms.pdu.NotificationInd;
import com.google.android.mms.pdu.PduHeaders;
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
        NotificationInd notification = (NotificationInd) pdu;
        ContentValues values = new ContentValues();
        values.put(Telephony.Mms.MESSAGE_TYPE, PduHeaders.MESSAGE_TYPE_NOTIFICATION_IND);
        values.put(Telephony.Mms.TRANSACTION_ID,
                PduPersister.toIsoString(notification.getTransactionId()));
        values.put(Telephony.Mms.CONTENT_LOCATION,
                PduPersister.toIsoString(notification.getContentLocation()));
        EncodedStringValue from = notification.getFrom();
        if (from != null) {
            values.put(Telephony.Mms.Addr.ADDRESS, from.getString());
        }
        values.put(Telephony.Mms.MESSAGE_SIZE, notification.getMessageSize());
        values.put(Telephony.Mms.EXPIRY, notification.getExpiry());
        values.put(Telephony.Mms.DATE, System.currentTimeMillis() / 1000);
        values.put(Telephony.Mms.SUBSCRIPTION_ID, intent.getIntExtra("subscription",
                SubscriptionManager.getDefaultSmsSubscriptionId()));
        context.getContentResolver().insert(Telephony.Mms.Inbox.CONTENT_URI, values);
    }
}
