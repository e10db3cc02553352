/*
 * MTK message adapter that inherits all behaviour from LenovoMessageAdapterBase unchanged.
 */
package com.android.messaging.adapter.manufacturer.lenovo.mtk;

import com.android.messaging.adapter.manufacturer.lenovo.LenovoMessageAdapterBase;

public class LenovoMTKMessageAdapterImpl extends LenovoMessageAdapterBase{}
