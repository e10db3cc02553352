/*
 * Intel feature adapter that inherits all behaviour from LenovoFeatureAdapterBase unchanged.
 */
package com.android.messaging.adapter.manufacturer.lenovo.intel;

import com.android.messaging.adapter.manufacturer.lenovo.LenovoFeatureAdapterBase;

public class LenovoIntelFeatureAdapterImpl extends LenovoFeatureAdapterBase {}
