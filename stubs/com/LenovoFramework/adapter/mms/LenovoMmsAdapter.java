/*
 * Stand-in for the device vendor's framework class com.LenovoFramework.adapter.mms.LenovoMmsAdapter:
 * the SIM column of the message store, which is Android's own subscription column.
 */
package com.LenovoFramework.adapter.mms;

import android.provider.Telephony;

public class LenovoMmsAdapter {
    public static final String SIM_ID = Telephony.Sms.SUBSCRIPTION_ID;
}
