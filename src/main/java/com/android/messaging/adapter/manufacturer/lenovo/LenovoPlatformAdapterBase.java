/*
 * Supplies three of the four platform queries: tablet detection and WAP push support come from
 * vendor statics, the operator is fixed, and getPlatForm is left to concrete subclasses.
 */
package com.android.messaging.adapter.manufacturer.lenovo;

import com.LenovoFramework.adapter.LenovoAdapter;
import com.LenovoFramework.adapter.mms.LenovoSystemAdapter;
import com.android.messaging.adapter.interfaces.PlatformAdapterInterface;
import com.android.messaging.adapter.utils.AdapterConstants;

public abstract class LenovoPlatformAdapterBase extends PlatformAdapterInterface {

    @Override
    public boolean isTablet() {
        return LenovoAdapter.isTablet();
    }

    @Override
    public boolean get_LENOVO_WAPPUSH_SUPPORT() {
        return LenovoSystemAdapter.LENOVO_WAPPUSH_SUPPORT;
    }

    /**
     * Always returns OVERSEA without consulting the device.
     */
    @Override
    public AdapterConstants.Operaters getOperator() {
        return AdapterConstants.Operaters.OVERSEA;
    }

}
