/*
 * Abstract contract for device-level queries: tablet form factor, WAP push support, the operator
 * group and the chip platform, each returned as a flag or an AdapterConstants enum.
 */
package com.android.messaging.adapter.interfaces;

import com.android.messaging.adapter.utils.AdapterConstants;

public abstract class PlatformAdapterInterface {

    public abstract boolean isTablet();

    // Wap push
    public abstract boolean get_LENOVO_WAPPUSH_SUPPORT();

    public abstract AdapterConstants.Operaters getOperator();

    public abstract AdapterConstants.Platform getPlatForm();
    
}
