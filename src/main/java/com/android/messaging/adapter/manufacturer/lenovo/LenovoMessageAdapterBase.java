/*
 * Implements the message adapter contract by passing each getter and call straight through to the
 * vendor's LenovoWapAdapter, LenovoMmsAdapter, LenovoSmsAdapter, LenovoMsgCommonAdapter and
 * LenovoSystemAdapter classes. WAP push names, URIs and codes come mostly from LenovoWapAdapter,
 * SMS result codes and SIM operations from LenovoSmsAdapter, and SIM slot constants from
 * LenovoSystemAdapter. The one conversion of its own turns the vendor SIM memory status into
 * AdapterConstants.lenovoSmsMemoryStatus.
 */
package com.android.messaging.adapter.manufacturer.lenovo;

import android.content.Context;
import android.net.Uri;

import com.LenovoFramework.adapter.mms.LenovoMmsAdapter;
import com.LenovoFramework.adapter.mms.LenovoMsgCommonAdapter;
import com.LenovoFramework.adapter.mms.LenovoSmsAdapter;
import com.LenovoFramework.adapter.mms.LenovoSystemAdapter;
import com.LenovoFramework.adapter.mms.LenovoWapAdapter;
import com.android.messaging.adapter.interfaces.MessageAdapterInterface;
import com.android.messaging.adapter.utils.AdapterConstants;

import java.util.List;

public abstract class LenovoMessageAdapterBase extends MessageAdapterInterface {

    /**
     * Every getter from here down to get_WAPPUSH_STATUS_UNLOCKED returns a static of
     * LenovoWapAdapter, except get_SIM_ID, which reads LenovoMmsAdapter, the two result-code
     * getters, which read LenovoSmsAdapter, and get_WAPPUSH_THREAD, which reads
     * LenovoMsgCommonAdapter.
     */
    @Override
    public String get_WAPPUSH_ID() {
        return LenovoWapAdapter._ID;
    }

    @Override
    public String get_WAPPUSH_COUNT() {
        return LenovoWapAdapter._COUNT;
    }

    @Override
    public String get_WAPPUSH_DEFAULT_SORT_ORDER() {
        return LenovoWapAdapter.DEFAULT_SORT_ORDER;
    }

    @Override
    public Uri get_WAPPUSH_CONTENT_URI() {
        return LenovoWapAdapter.CONTENT_URI;
    }

    @Override
    public Uri get_WAPPUSH_CONTENT_URI_SI() {
        return LenovoWapAdapter.CONTENT_URI_SI;
    }

    @Override
    public Uri get_WAPPUSH_CONTENT_URI_SL() {
        return LenovoWapAdapter.CONTENT_URI_SL;
    }

    @Override
    public Uri get_WAPPUSH_CONTENT_URI_THREAD() {
        return LenovoWapAdapter.CONTENT_URI_THREAD;
    }

    /**
     * Read from LenovoMmsAdapter, whereas get_WAPPUSH_SIM_ID further down reads LenovoWapAdapter's
     * own SIM_ID.
     */
    @Override
    public String get_SIM_ID() {
        return LenovoMmsAdapter.SIM_ID;
    }

    @Override
    public int get_RESULT_ERROR_SIM_MEM_FULL() {
        return LenovoSmsAdapter.RESULT_ERROR_SIM_MEM_FULL;
    }

    @Override
    public int get_RESULT_ERROR_SUCCESS() {
        return LenovoSmsAdapter.RESULT_ERROR_SUCCESS;
    }

    @Override
    public int get_WAPPUSH_THREAD() {
        return LenovoMsgCommonAdapter.WAPPUSH_THREAD;
    }

    @Override
    public String get_WAPPUSH_THREAD_ID() {
        return LenovoWapAdapter.THREAD_ID;
    }

    @Override
    public String get_WAPPUSH_ADDR() {
        return LenovoWapAdapter.ADDR;
    }

    @Override
    public String get_WAPPUSH_SERVICE_ADDR() {
        return LenovoWapAdapter.SERVICE_ADDR;
    }

    @Override
    public String get_WAPPUSH_READ() {
        return LenovoWapAdapter.READ;
    }

    @Override
    public String get_WAPPUSH_SEEN() {
        return LenovoWapAdapter.SEEN;
    }

    @Override
    public String get_WAPPUSH_LOCKED() {
        return LenovoWapAdapter.LOCKED;
    }

    @Override
    public String get_WAPPUSH_ERROR() {
        return LenovoWapAdapter.ERROR;
    }

    @Override
    public String get_WAPPUSH_DATE() {
        return LenovoWapAdapter.DATE;
    }

    @Override
    public String get_WAPPUSH_TYPE() {
        return LenovoWapAdapter.TYPE;
    }

    @Override
    public String get_WAPPUSH_SIID() {
        return LenovoWapAdapter.SIID;
    }

    @Override
    public String get_WAPPUSH_URL() {
        return LenovoWapAdapter.URL;
    }

    @Override
    public String get_WAPPUSH_CREATE() {
        return LenovoWapAdapter.CREATE;
    }

    @Override
    public String get_WAPPUSH_EXPIRATION() {
        return LenovoWapAdapter.EXPIRATION;
    }

    @Override
    public String get_WAPPUSH_ACTION() {
        return LenovoWapAdapter.ACTION;
    }

    @Override
    public String get_WAPPUSH_TEXT() {
        return LenovoWapAdapter.TEXT;
    }

    @Override
    public String get_WAPPUSH_SIM_ID() {
        return LenovoWapAdapter.SIM_ID;
    }

    @Override
    public int get_WAPPUSH_TYPE_SI() {
        return LenovoWapAdapter.TYPE_SI;
    }

    @Override
    public int get_WAPPUSH_TYPE_SL() {
        return LenovoWapAdapter.TYPE_SL;
    }

    @Override
    public int get_WAPPUSH_STATUS_SEEN() {
        return LenovoWapAdapter.STATUS_SEEN;
    }

    @Override
    public int get_WAPPUSH_STATUS_UNSEEN() {
        return LenovoWapAdapter.STATUS_UNSEEN;
    }

    @Override
    public int get_WAPPUSH_STATUS_READ() {
        return LenovoWapAdapter.STATUS_READ;
    }

    @Override
    public int get_WAPPUSH_STATUS_UNREAD() {
        return LenovoWapAdapter.STATUS_UNREAD;
    }

    @Override
    public int get_WAPPUSH_STATUS_LOCKED() {
        return LenovoWapAdapter.STATUS_LOCKED;
    }

    @Override
    public int get_WAPPUSH_STATUS_UNLOCKED() {
        return LenovoWapAdapter.STATUS_UNLOCKED;
    }

    /**
     * Passes the five arguments unchanged to LenovoSmsAdapter and returns its int result without
     * checking it.
     */
    @Override
    public int copyTextMessageToIccCard(String scAddress, String address,
            List<String> text, int status, long timestamp) {
        return LenovoSmsAdapter.copyTextMessageToIccCard(scAddress, address,
                text, status, timestamp);
    }

    /**
     * Same as above plus simId, which is handed on as the last argument of the vendor overload.
     */
    @Override
    public int copyTextMessageToIccCard(String scAddress, String address,
            List<String> text, int status, long timestamp, int simId) {
        return LenovoSmsAdapter.copyTextMessageToIccCard(scAddress, address,
                        text, status, timestamp, simId);
    }

    /**
     * Reads the scAddress for a subscription id straight from LenovoSmsAdapter.
     */
    @Override
    public String getScAddress(int subId) {
        return LenovoSmsAdapter.getScAddress(subId);
    }

    /**
     * Writes the address through LenovoSmsAdapter and returns its boolean outcome unchanged.
     */
    @Override
    public boolean setScAddress(String scAddress, int subId) {
        return LenovoSmsAdapter.setScAddress(scAddress, subId);
    }

    /**
     * The SIM constants from here to get_LENOVO_SIM_ID_KEY all come from LenovoSystemAdapter.
     */
    @Override
    public String get_SIM_SETTINGS_INFO_CHANGED() {
        return LenovoSystemAdapter.SIM_SETTINGS_INFO_CHANGED;
    }

    @Override
    public int get_LENOVO_SIM_1() {
        return LenovoSystemAdapter.LENOVO_SIM_1;
    }

    @Override
    public int get_LENOVO_SIM_2() {
        return LenovoSystemAdapter.LENOVO_SIM_2;
    }

    @Override
    public String get_LENOVO_SIM_ID_KEY() {
        return LenovoSystemAdapter.LENOVO_SIM_ID_KEY;
    }

    /**
     * Copies the vendor status into the app's own type field by field, so callers receive only the
     * AdapterConstants type. For example, a vendor status with mTotal 50, mUsed 12 and mUnUsed 38
     * becomes a new object holding the same three numbers. When the vendor returns null, this
     * returns null rather than an empty object.
     */
    @Override
    public AdapterConstants.lenovoSmsMemoryStatus getSmsSimMemoryStatus(int subid) {
        AdapterConstants.lenovoSmsMemoryStatus smsSimMemoryStatus = null;
        LenovoSmsAdapter.lenovoSmsMemoryStatus lenovoSmsMemoryStatus =
                LenovoSmsAdapter.getSmsSimMemoryStatus(subid);
        if (lenovoSmsMemoryStatus != null) {
            smsSimMemoryStatus = new AdapterConstants.lenovoSmsMemoryStatus();
            smsSimMemoryStatus.mTotal = lenovoSmsMemoryStatus.mTotal;
            smsSimMemoryStatus.mUsed = lenovoSmsMemoryStatus.mUsed;
            smsSimMemoryStatus.mUnUsed = lenovoSmsMemoryStatus.mUnUsed;
        }
        return smsSimMemoryStatus;
    }

    /**
     * Forwards context, slot and message type unchanged to LenovoMsgCommonAdapter and returns its
     * Uri as is.
     */
    @Override
    public Uri getMmsNotificationRingTone(Context context, int slotId, int messageType) {
        return LenovoMsgCommonAdapter.getMmsNotificationRingTone(context, slotId, messageType);

    }
}
