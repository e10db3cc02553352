/*
 * Reads Android system properties and returns an empty string for a null name instead of querying.
 */
package com.android.messaging.adapter.utils;

import android.os.SystemProperties;

public class AdapterUtils {

    public static String getSystemProperty(String propertyname) {
        if (propertyname == null) {
            return "";
        }

        return SystemProperties.get(propertyname);
    }

}
