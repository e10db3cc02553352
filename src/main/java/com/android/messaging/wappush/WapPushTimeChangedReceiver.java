/*
 * Reacts to system time and date change broadcasts, but only when the platform adapter reports WAP
 * push support, by running SiExpiredCheck.onTimeChanged on a new background thread.
 */
package com.android.messaging.wappush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.messaging.adapter.IdeafriendAdapterManager;
import com.android.messaging.util.LogUtil;

public class WapPushTimeChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (IdeafriendAdapterManager.getPlatformAdapter().get_LENOVO_WAPPUSH_SUPPORT()) {
            onReceiveTimeChange(context, intent);
        }
    }

    protected void onReceiveTimeChange(final Context context, Intent intent) {
        String action = intent.getAction();
        // Only these two actions start the check, and any other action delivered here is ignored.
        if (action.equals(Intent.ACTION_TIME_CHANGED)
                || action.equals(Intent.ACTION_DATE_CHANGED)) {
            LogUtil.i("Mms/WapPush", "onReceiveTimeChange");
            // The check runs off the broadcast callback's thread, and nothing waits for it to
            // finish.
            new Thread() {
                @Override
                public void run() {
                    // Only a NullPointerException is caught and logged. Any other exception still
                    // ends the thread.
                    try {
                        SiExpiredCheck.onTimeChanged(context);
                    } catch (NullPointerException e) {
                        LogUtil.e("Mms/WapPush", "SiExpiredCheck.onTimeChanged Error!");
                    }
                }
            }.start();
        }
    }
}
