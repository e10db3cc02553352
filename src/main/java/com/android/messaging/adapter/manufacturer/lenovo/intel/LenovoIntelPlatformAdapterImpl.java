/*
 * Intel platform adapter that reports the INTEL platform and otherwise inherits
 * LenovoPlatformAdapterBase.
 */
package com.android.messaging.adapter.manufacturer.lenovo.intel;

import com.android.messaging.adapter.manufacturer.lenovo.LenovoPlatformAdapterBase;
import com.android.messaging.adapter.utils.AdapterConstants;

public class LenovoIntelPlatformAdapterImpl extends LenovoPlatformAdapterBase {
    /**
     * Returns a constant, so the result never depends on device state.
     */
    @Override
    public AdapterConstants.Platform getPlatForm() {
        return AdapterConstants.Platform.INTEL;
    }
}
