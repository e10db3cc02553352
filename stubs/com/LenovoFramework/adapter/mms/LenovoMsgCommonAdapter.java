/*
 * Stand-in for the device vendor's framework class
 * com.LenovoFramework.adapter.mms.LenovoMsgCommonAdapter; the ringtone comes from Android's settings.
 */
package com.LenovoFramework.adapter.mms;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

public class LenovoMsgCommonAdapter {
    /** Thread type of the WAP push thread. */
    public static final int WAPPUSH_THREAD = 2;

    public static Uri getMmsNotificationRingTone(Context context, int slotId, int messageType) {
        return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
    }
}
