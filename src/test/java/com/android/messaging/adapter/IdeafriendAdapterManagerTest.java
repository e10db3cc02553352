/*
 * Checks that IdeafriendAdapterManager picks its adapter implementations from the
 * ro.lenovo.platform property. The manager caches adapters in static fields, so onPlatform clears
 * them after each property change and the next getter call reads the new value.
 */
package com.android.messaging.adapter;

import static org.junit.Assert.assertEquals;

import com.android.messaging.adapter.manufacturer.lenovo.intel.LenovoIntelMessageAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.mtk.LenovoMTKCallAdapterImpl;
import com.android.messaging.adapter.manufacturer.lenovo.qualcomm.LenovoQualcommPlatformAdapterImpl;
import com.android.messaging.adapter.utils.AdapterConstants;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class IdeafriendAdapterManagerTest {

    /** Sets ro.lenovo.platform and forgets the adapters that the manager keeps. */
    private static void onPlatform(String value) throws Exception {
        ShadowSystemProperties.override("ro.lenovo.platform", value);
        // Every static field whose name ends in Instance is reset to null by reflection; set(null,
        // ...) works only on static fields.
        for (Field field : IdeafriendAdapterManager.class.getDeclaredFields()) {
            if (field.getName().endsWith("Instance")) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    @Test
    public void platformPropertyPicksTheImplementation() throws Exception {
        // MTK is checked through the call adapter, and intel through the message and platform
        // adapters.
        onPlatform("MTK");
        assertEquals(LenovoMTKCallAdapterImpl.class,
                IdeafriendAdapterManager.getCallAdapter().getClass());
        onPlatform("intel");
        assertEquals(LenovoIntelMessageAdapterImpl.class,
                IdeafriendAdapterManager.getMessageAdapter().getClass());
        assertEquals(AdapterConstants.Platform.INTEL,
                IdeafriendAdapterManager.getPlatformAdapter().getPlatForm());
        // spreadtrum yields the Qualcomm platform adapter, which reports the QUALCOMM platform
        // value.
        onPlatform("spreadtrum");
        assertEquals(LenovoQualcommPlatformAdapterImpl.class,
                IdeafriendAdapterManager.getPlatformAdapter().getClass());
        assertEquals(AdapterConstants.Platform.QUALCOMM,
                IdeafriendAdapterManager.getPlatformAdapter().getPlatForm());
    }
}
