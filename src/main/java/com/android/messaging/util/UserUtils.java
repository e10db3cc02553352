package com.android.messaging.util;

import android.content.Context;
import android.os.UserManager;

public class UserUtils {
    /**
     * The secure zone is the device's second user beside the owner: true when this app runs
     * in a user other than the system user.
     */
    public static boolean isSecureZone(Context context) {
        return !context.getSystemService(UserManager.class).isSystemUser();
    }
}
