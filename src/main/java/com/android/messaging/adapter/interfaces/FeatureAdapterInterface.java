/*
 * Abstract contract with a single feature check: whether private communication is supported.
 */
package com.android.messaging.adapter.interfaces;

public abstract class FeatureAdapterInterface {

    public abstract boolean isPrivateCommunicationSupported();

}
