/*
 * Abstract contract for SMS, MMS and WAP push data, filled by the platform-specific subclass that
 * IdeafriendAdapterManager.getMessageAdapter returns. The get_ methods expose names, content URIs
 * and integer codes, so callers reach them through this type rather than through the vendor
 * classes. The remaining methods copy messages to a SIM card, read or write the scAddress, report
 * SIM storage use and choose a notification ringtone.
 */
package com.android.messaging.adapter.interfaces;

import android.content.Context;
import android.net.Uri;

import com.android.messaging.adapter.utils.AdapterConstants;

import java.util.List;

public abstract class MessageAdapterInterface {

    public abstract String get_WAPPUSH_ID();

    public abstract String get_WAPPUSH_COUNT();

    public abstract String get_WAPPUSH_DEFAULT_SORT_ORDER();

    public abstract Uri get_WAPPUSH_CONTENT_URI();

    public abstract Uri get_WAPPUSH_CONTENT_URI_SI();

    public abstract Uri get_WAPPUSH_CONTENT_URI_SL();

    public abstract Uri get_WAPPUSH_CONTENT_URI_THREAD();

    public abstract String get_SIM_ID();

    public abstract int get_RESULT_ERROR_SIM_MEM_FULL();

    public abstract int get_RESULT_ERROR_SUCCESS();

    public abstract int get_WAPPUSH_THREAD();

    public abstract String get_WAPPUSH_THREAD_ID();

    public abstract String get_WAPPUSH_ADDR();

    public abstract String get_WAPPUSH_SERVICE_ADDR();

    public abstract String get_WAPPUSH_READ();

    public abstract String get_WAPPUSH_SEEN();

    public abstract String get_WAPPUSH_LOCKED();

    public abstract String get_WAPPUSH_ERROR();

    public abstract String get_WAPPUSH_DATE();

    public abstract String get_WAPPUSH_TYPE();

    public abstract String get_WAPPUSH_SIID();

    public abstract String get_WAPPUSH_URL();

    public abstract String get_WAPPUSH_CREATE();

    public abstract String get_WAPPUSH_EXPIRATION();

    public abstract String get_WAPPUSH_ACTION();

    public abstract String get_WAPPUSH_TEXT();

    public abstract String get_WAPPUSH_SIM_ID();

    public abstract int get_WAPPUSH_TYPE_SI();

    public abstract int get_WAPPUSH_TYPE_SL();

    public abstract int get_WAPPUSH_STATUS_SEEN();

    public abstract int get_WAPPUSH_STATUS_UNSEEN();

    public abstract int get_WAPPUSH_STATUS_READ();

    public abstract int get_WAPPUSH_STATUS_UNREAD();

    public abstract int get_WAPPUSH_STATUS_LOCKED();

    public abstract int get_WAPPUSH_STATUS_UNLOCKED();

    /**
     * Overload with no SIM selector; the one below takes an extra simId to pick the target card.
     */
    public abstract int copyTextMessageToIccCard(String scAddress, String address,
            List<String> text, int status, long timestamp);

    public abstract int copyTextMessageToIccCard(String scAddress, String address,
            List<String> messages, int smsStatus, long timeStamp, int simId);

    public abstract String getScAddress(int subId);

    public abstract boolean setScAddress(String scAddress, int subId);

    public abstract String get_SIM_SETTINGS_INFO_CHANGED();

    public abstract int get_LENOVO_SIM_1();

    public abstract int get_LENOVO_SIM_2();

    public abstract String get_LENOVO_SIM_ID_KEY();

    /**
     * Returns the SIM's message storage counters for a subscription; the Lenovo base
     * implementation returns null when the vendor library reports nothing, so callers must handle
     * null.
     */
    public abstract AdapterConstants.lenovoSmsMemoryStatus getSmsSimMemoryStatus(int subid);

    public abstract Uri getMmsNotificationRingTone(Context context, int slotId, int messageType);
}
