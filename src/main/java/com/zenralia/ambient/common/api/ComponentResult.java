package com.zenralia.ambient.common.api;

import android.content.ComponentName;

import com.zenralia.ambient.common.api.client.ResultHolderImpl;

/**
 * Result holder that carries a component; it stays null until the call sets it.
 */
public class ComponentResult extends ResultHolderImpl {

    public ComponentName component;
}
