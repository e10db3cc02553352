/*
 * Qualcomm platform adapter that reports the QUALCOMM platform and otherwise inherits
 * LenovoPlatformAdapterBase.
 */
package com.android.messaging.adapter.manufacturer.lenovo.qualcomm;

import com.android.messaging.adapter.manufacturer.lenovo.LenovoPlatformAdapterBase;
import com.android.messaging.adapter.utils.AdapterConstants;

public class LenovoQualcommPlatformAdapterImpl extends LenovoPlatformAdapterBase{
    /**
     * Returns a constant, so the result never depends on device state.
     */
    @Override
    public AdapterConstants.Platform getPlatForm() {
        return AdapterConstants.Platform.QUALCOMM;
    }
}
