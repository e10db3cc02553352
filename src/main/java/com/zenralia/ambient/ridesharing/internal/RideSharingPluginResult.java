/*
 * Adds no fields or methods to PluginStatusResult.
 */
package com.zenralia.ambient.ridesharing.internal;

import com.zenralia.ambient.common.api.PluginStatusResult;

public class RideSharingPluginResult extends PluginStatusResult {
}
