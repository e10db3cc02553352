package com.zenralia.ambient.callerinfo.extension;

import android.os.IInterface;

import com.zenralia.ambient.callerinfo.core.PluginStatusResult;
import com.zenralia.ambient.callerinfo.core.PluginStatusResult$PluginBooleanResult;
import com.zenralia.ambient.callerinfo.core.PluginStatusResult$PluginCallerInfoResult;

/**
 * Binder interface of a caller info plugin. Each method maps to one transaction code handled in
 * CallerInfoPluginStub.
 */
public interface ICallerInfoPlugin extends IInterface {
    PluginStatusResult blockNumber(String phoneNumber);

    PluginStatusResult unblockNumber(String phoneNumber);

    PluginStatusResult$PluginCallerInfoResult lookup(LookupRequest request);

    PluginStatusResult$PluginBooleanResult isNumberBlocked(String number);

    PluginStatusResult$PluginBooleanResult isEnabled();

    void enable();

    void disable();
}
