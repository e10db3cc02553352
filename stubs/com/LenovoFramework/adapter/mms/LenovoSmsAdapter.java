/*
 * Stand-in for the device vendor's framework class com.LenovoFramework.adapter.mms.LenovoSmsAdapter:
 * SIM card messages and the service centre, done with Android's SmsManager.
 */
package com.LenovoFramework.adapter.mms;

import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import java.util.List;

public class LenovoSmsAdapter {
    public static final int RESULT_ERROR_SUCCESS = SmsManager.RESULT_ERROR_NONE;
    public static final int RESULT_ERROR_SIM_MEM_FULL = SmsManager.RESULT_NO_MEMORY;

    /** Message capacity of a SIM whose SMS service tells none; a start or a test may set it. */
    public static int SIM_SMS_CAPACITY = 0;

    public static class lenovoSmsMemoryStatus {
        public int mTotal;
        public int mUsed;
        public int mUnUsed;
    }

    public static int copyTextMessageToIccCard(String scAddress, String address,
            List<String> text, int status, long timestamp) {
        return copyTextMessageToIccCard(scAddress, address, text, status, timestamp,
                SmsManager.getDefaultSmsSubscriptionId());
    }

    public static int copyTextMessageToIccCard(String scAddress, String address,
            List<String> text, int status, long timestamp, int simId) {
        SmsManager manager = SmsManager.getSmsManagerForSubscriptionId(simId);
        for (String part : text) {
            SmsMessage.SubmitPdu pdu = SmsMessage.getSubmitPdu(scAddress, address, part, false);
            if (!manager.copyMessageToIcc(pdu.encodedScAddress, pdu.encodedMessage, status)) {
                return RESULT_ERROR_SIM_MEM_FULL;
            }
        }
        return RESULT_ERROR_SUCCESS;
    }

    public static String getScAddress(int subId) {
        return SmsManager.getSmsManagerForSubscriptionId(subId).getSmscAddress();
    }

    public static boolean setScAddress(String scAddress, int subId) {
        return SmsManager.getSmsManagerForSubscriptionId(subId).setSmscAddress(scAddress);
    }

    /** The SIM's message capacity and use; null where the SIM can't tell. */
    public static lenovoSmsMemoryStatus getSmsSimMemoryStatus(int subId) {
        try {
            SmsManager manager = SmsManager.getSmsManagerForSubscriptionId(subId);
            lenovoSmsMemoryStatus status = new lenovoSmsMemoryStatus();
            status.mTotal = manager.getSmsCapacityOnIcc();
            if (status.mTotal == 0) {
                status.mTotal = SIM_SMS_CAPACITY;
            }
            status.mUsed = manager.getAllMessagesFromIcc().size();
            status.mUnUsed = status.mTotal - status.mUsed;
            return status;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
