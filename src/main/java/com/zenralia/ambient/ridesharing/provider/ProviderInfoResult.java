/*
 * Extends ResultHolderImpl with one mutable ProviderInfo slot. The slot stays null until
 * setProviderInfo is called, and getProviderInfo returns whatever was last set.
 */
package com.zenralia.ambient.ridesharing.provider;

import com.zenralia.ambient.common.api.client.ResultHolderImpl;
import com.zenralia.ambient.ridesharing.util.ProviderInfo;

public class ProviderInfoResult extends ResultHolderImpl {

    private ProviderInfo providerInfo;

    public ProviderInfo getProviderInfo() {
        return providerInfo;
    }

    public void setProviderInfo(ProviderInfo providerInfo) {
        this.providerInfo = providerInfo;
    }
}
