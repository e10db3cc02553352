/*
 * Chooses one chip-platform implementation for each of four adapter abstractions (feature, call,
 * message and platform) and hands that object out as a lazily built static singleton. Each getter
 * tests its own cached field. Only on its first call does it read the platform through
 * identifyCurrentPlatform and construct the Qualcomm, MTK or Intel subclass, and every later call
 * returns the cached object. The four caches are independent, so the system property is read once
 * per adapter kind rather than once overall, and the getters may be called in any order.
 */
package com.android.messaging.adapter;

import android.util.Log;

import com.android.messaging.adapter.interfaces.CallAdapterInterface;
import com.android.messaging.adapter.interfaces.FeatureAdapterInterface;
import com.android.messaging.adapter.interfaces.MessageAdapterInterface;
import com.android.messaging.adapter.interfaces.PlatformAdapterInterface;
import com.android.messaging.adapter.manufacturer.lenovo.intel.LenovoIntelCallAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.intel.LenovoIntelFeatureAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.intel.LenovoIntelMessageAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.intel.LenovoIntelPlatformAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.mtk.LenovoMTKCallAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.mtk.LenovoMTKFeatureAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.mtk.LenovoMTKMessageAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.mtk.LenovoMTKPlatformAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.qualcomm.LenovoQualcommCallAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.qualcomm.LenovoQualcommFeatureAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.qualcomm.LenovoQualcommMessageAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.qualcomm.LenovoQualcommPlatformAdapterImpl;
import com.android.messaging.adapter.utils.AdapterConstants;
import com.android.messaging.adapter.utils.AdapterUtils;

public class IdeafriendAdapterManager {

    public static final String TAG = IdeafriendAdapterManager.class.getSimpleName();

    /**
     * Private so the class is never instantiated; everything is reached through the static
     * getters.
     */
    private IdeafriendAdapterManager() {
    }

    /**
     * Maps the ro.lenovo.platform property to a Platform value by case-insensitive match. "MTK" or
     * "mtk" gives MTK and "Intel" gives INTEL, while "qualcomm", an empty value or anything
     * unrecognised such as "exynos" all give QUALCOMM. Because each literal is the receiver of
     * equalsIgnoreCase, a null property value also falls through to QUALCOMM instead of throwing.
     * Only these three values are ever returned.
     */
    private static AdapterConstants.Platform identifyCurrentPlatform() {
        AdapterConstants.Platform currentPlatform;
        final String platformStrg = AdapterUtils.getSystemProperty("ro.lenovo.platform");
        Log.d(TAG, "platformStrg = " + platformStrg);
        if ("mtk".equalsIgnoreCase(platformStrg)) {
            currentPlatform = AdapterConstants.Platform.MTK;
        } else if ("qualcomm".equalsIgnoreCase(platformStrg)) {
            currentPlatform = AdapterConstants.Platform.QUALCOMM;
        } else if ("intel".equalsIgnoreCase(platformStrg)) {
            currentPlatform = AdapterConstants.Platform.INTEL;
        } else {
            // Unknown platform: fall back to Qualcomm
            currentPlatform = AdapterConstants.Platform.QUALCOMM;
        }

        return currentPlatform;
    }

    /**
     * Cached feature adapter; stays null until the first getFeatureAdapter call and is only
     * assigned inside that getter.
     */
    private static FeatureAdapterInterface featureAdapterInstance = null;

    public static FeatureAdapterInterface getFeatureAdapter() {
        if (featureAdapterInstance == null) {
            AdapterConstants.Platform currentPlatform = identifyCurrentPlatform();

            // The three branches cover every value identifyCurrentPlatform can return, so the
            // field is always assigned here and the getter does not return null.
            if (currentPlatform == AdapterConstants.Platform.QUALCOMM) {
                featureAdapterInstance = new LenovoQualcommFeatureAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.MTK) {
                featureAdapterInstance = new LenovoMTKFeatureAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.INTEL) {
                featureAdapterInstance = new LenovoIntelFeatureAdapterImpl();
            }
        }

        return featureAdapterInstance;
    }

    /**
     * Cached call adapter, filled on the first getCallAdapter call and reused from then on.
     */
    private static CallAdapterInterface callAdapterInstance = null;

    public static CallAdapterInterface getCallAdapter() {
        if (callAdapterInstance == null) {
            // The platform is looked up again here rather than shared with the other getters, so
            // the first call of each getter does its own property read.
            AdapterConstants.Platform currentPlatform = identifyCurrentPlatform();

            if (currentPlatform == AdapterConstants.Platform.QUALCOMM) {
                callAdapterInstance = new LenovoQualcommCallAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.MTK) {
                callAdapterInstance = new LenovoMTKCallAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.INTEL) {
                callAdapterInstance = new LenovoIntelCallAdapterImpl();
            }
        }

        return callAdapterInstance;
    }

    /**
     * Cached message adapter, null only until getMessageAdapter first runs.
     */
    private static MessageAdapterInterface messageAdapterInstance = null;

    public static MessageAdapterInterface getMessageAdapter() {
        if (messageAdapterInstance == null) {
            AdapterConstants.Platform currentPlatform = identifyCurrentPlatform();

            if (currentPlatform == AdapterConstants.Platform.QUALCOMM) {
                messageAdapterInstance = new LenovoQualcommMessageAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.MTK) {
                messageAdapterInstance = new LenovoMTKMessageAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.INTEL) {
                messageAdapterInstance = new LenovoIntelMessageAdapterImpl();
            }
        }

        return messageAdapterInstance;
    }

    /**
     * Cached platform adapter, null only until getPlatformAdapter first runs.
     */
    private static PlatformAdapterInterface platformAdapterInstance = null;

    public static PlatformAdapterInterface getPlatformAdapter() {
        if (platformAdapterInstance == null) {
            AdapterConstants.Platform currentPlatform = identifyCurrentPlatform();

            if (currentPlatform == AdapterConstants.Platform.QUALCOMM) {
                platformAdapterInstance = new LenovoQualcommPlatformAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.MTK) {
                platformAdapterInstance = new LenovoMTKPlatformAdapterImpl();
            } else if (currentPlatform == AdapterConstants.Platform.INTEL) {
                platformAdapterInstance = new LenovoIntelPlatformAdapterImpl();
            }
        }

        return platformAdapterInstance;
    }

}
