/*
 * Stand-in for the device vendor's framework class com.LenovoFramework.adapter.mms.LenovoSystemAdapter:
 * SIM slot constants of a plain device, and its vendor feature flags.
 */
package com.LenovoFramework.adapter.mms;

public class LenovoSystemAdapter {
    public static final String SIM_SETTINGS_INFO_CHANGED =
            "android.intent.action.ACTION_SUBINFO_RECORD_UPDATED";
    public static final int LENOVO_SIM_1 = 0;
    public static final int LENOVO_SIM_2 = 1;
    public static final String LENOVO_SIM_ID_KEY = "simId";
    /** A plain device has no vendor WAP push support; a start or a test may turn it on. */
    public static boolean LENOVO_WAPPUSH_SUPPORT = false;
}
