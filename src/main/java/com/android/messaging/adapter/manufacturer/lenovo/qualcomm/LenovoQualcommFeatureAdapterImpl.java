/*
 * Qualcomm feature adapter that inherits all behaviour from LenovoFeatureAdapterBase unchanged.
 */
package com.android.messaging.adapter.manufacturer.lenovo.qualcomm;

import com.android.messaging.adapter.manufacturer.lenovo.LenovoFeatureAdapterBase;

public class LenovoQualcommFeatureAdapterImpl extends LenovoFeatureAdapterBase{}
