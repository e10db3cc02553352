/*
 * Decides whether private communication is supported by combining the current user zone, a global
 * setting and an optional vendor flag read through reflection.
 */
package com.android.messaging.adapter.manufacturer.lenovo;

import android.provider.Settings;

import com.android.messaging.Factory;
import com.android.messaging.adapter.LoadMethod;
import com.android.messaging.adapter.interfaces.FeatureAdapterInterface;
import com.android.messaging.util.UserUtils;

public abstract class LenovoFeatureAdapterBase extends FeatureAdapterInterface {

    /**
     * Returns true only when the app runs in a secure zone, share_contacts_sms_between_user is
     * non-zero (an absent setting counts as 0), and LenovoAdapterEx has a static
     * PRIVATE_COMMUNICATION_SUPPORT that is true. LoadMethod checks the field first so an absent
     * one keeps false, and any reflection exception, such as a non-public field that getField
     * cannot reach, is swallowed and also gives false.
     */
    @Override
    public boolean isPrivateCommunicationSupported() {
        boolean ret = false;
        if (UserUtils.isSecureZone(Factory.get().getApplicationContext())) {
            if (Settings.Global.getInt(
                    Factory.get().getApplicationContext().getContentResolver(),
                    "share_contacts_sms_between_user", 0) != 0) {
                ret = false;
                try {
                    if (LoadMethod.isFieldExisted(
                            "com.LenovoFramework.adapter.LenovoAdapterEx",
                            "PRIVATE_COMMUNICATION_SUPPORT")) {
                        ret = Class.forName("com.LenovoFramework.adapter.LenovoAdapterEx")
                                .getField("PRIVATE_COMMUNICATION_SUPPORT").getBoolean(null);
                    }
                } catch (Exception e) {
                }
            }
        }
        return ret;
    }
}
