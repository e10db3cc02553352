/*
 * Shared constants for the adapter layer: a memory-status holder, sentinel values for unsupported
 * methods, and enums for card type, platform and operator.
 */
package com.android.messaging.adapter.utils;

public class AdapterConstants {

    public static final class lenovoSmsMemoryStatus {
        public int mTotal = 0;
        public int mUsed = 0;
        public int mUnUsed = 0;
    }

    /**
     * Integer.MAX_VALUE is the sentinel, and the string form is its decimal text, 2147483647.
     */
    public static int METHOD_NOT_SUPPORTED_INT = Integer.MAX_VALUE;
    public static String METHOD_NOT_SUPPORTED_STRING = String
            .valueOf(Integer.MAX_VALUE);

    public enum CardType {
        SIM,
        USIM,
        UIM,
        UNKNOWN
    }

    public enum Platform {
        MTK, QUALCOMM, INTEL, SPREADTRUM
    }

    public enum Operaters {
        CMCC, CU, CT, OPEN, OVERSEA,ORANGE
    }
}
