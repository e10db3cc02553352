/*
 * Forwards a restore request for blocked spam entries to SpamDataRestoreService, passing on the
 * same action and the "IDs" int array.
 */
package com.android.messaging.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SpamDataRestoreReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.android.messaging.intent.action.RESTORE_SPAMDATA".equals(intent.getAction())) {
            int[] IDs = intent.getIntArrayExtra("IDs");
            // A null or empty ID array starts no service, so this receiver never hands the service
            // an empty request.
            if ( IDs != null && IDs.length > 0 ) {
                Intent restoreIntent = new Intent(context, SpamDataRestoreService.class);
                restoreIntent.setAction("com.android.messaging.intent.action.RESTORE_SPAMDATA");
                restoreIntent.putExtra("IDs",IDs);
                context.startService(restoreIntent);
            }
        }
    }
}
