/*
 * Stand-in for the device vendor's framework class com.LenovoFramework.adapter.LenovoAdapter,
 * which only the vendor's devices carry. It answers from the Android framework
 * (TelephonyManager, SubscriptionManager) as a plain single-SIM device would.
 */
package com.LenovoFramework.adapter;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

public class LenovoAdapter {
    public enum CardType { SIM, USIM, UIM }

    /** A plain device has one SIM slot. */
    public static boolean DUALCARD_SUPPORT = false;

    private static TelephonyManager telephony() {
        return ActivityThread.currentApplication().getSystemService(TelephonyManager.class);
    }

    private static SubscriptionInfo subscription(Context context, int slot) {
        return context.getSystemService(SubscriptionManager.class)
                .getActiveSubscriptionInfoForSimSlotIndex(slot);
    }

    public static boolean hasIccCardDualCard(int slot) {
        return telephony().getSimState(slot) != TelephonyManager.SIM_STATE_ABSENT;
    }

    public static int getSimStateDualCard(int slot) {
        return telephony().getSimState(slot);
    }

    public static CardType getSimCardTypeDualCard(int slot) {
        return telephony().getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA
                ? CardType.UIM : CardType.SIM;
    }

    public static boolean isNetworkRoamingDualCard(int slot) {
        return telephony().isNetworkRoaming();
    }

    public static String getSimDisplayNameDualCard(Context context, int slot) {
        SubscriptionInfo info = subscription(context, slot);
        return info == null || info.getDisplayName() == null
                ? null : info.getDisplayName().toString();
    }

    public static int getSimColorDualCard(Context context, int slot) {
        SubscriptionInfo info = subscription(context, slot);
        return info == null ? 0 : info.getIconTint();
    }

    public static String getIccidDualCard(Context context, int slot) {
        SubscriptionInfo info = subscription(context, slot);
        return info == null ? null : info.getIccId();
    }

    public static String getOwnerNumberDualCard(Context context, int slot) {
        SubscriptionInfo info = subscription(context, slot);
        return info == null ? null : info.getNumber();
    }

    public static boolean isSimSlotActive(Context context, int slot) {
        return subscription(context, slot) != null;
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
