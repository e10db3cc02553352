package com.zenralia.ambient.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zenralia.ambient.AmbientResourceIds;

/**
 * Tells whether the ambient core app can serve this SDK: 0 when it is installed and at least
 * min_ambientcore_version, 1 when it is missing, 2 when it is older.
 */
public final class AmbientAvailability {

    private static final String CORE_PACKAGE = "com.zenralia.ambient.core";

    private AmbientAvailability() {
    }

    public static int getAvailabilityCode(Context context) {
        int coreVersion;
        try {
            coreVersion = context.getPackageManager().getPackageInfo(CORE_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        int minVersion = context.getResources().getInteger(AmbientResourceIds.min_ambientcore_version);
        return coreVersion < minVersion ? 2 : 0;
    }
}
