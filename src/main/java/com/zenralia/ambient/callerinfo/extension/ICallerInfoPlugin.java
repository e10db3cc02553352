/*
 * Lists the seven calls a caller info plugin answers over binder. CallerInfoPluginStub dispatches
 * incoming transactions to these methods; the queries return result wrappers, while enable and
 * disable return nothing.
 */
package com.zenralia.ambient.callerinfo.extension;

import android.os.IInterface;

import com.zenralia.ambient.common.api.PluginStatusResult;
import com.zenralia.ambient.common.api.PluginStatusResult.PluginBooleanResult;
import com.zenralia.ambient.common.api.PluginStatusResult.PluginCallerInfoResult;

public interface ICallerInfoPlugin extends IInterface {
    PluginStatusResult blockNumber(String phoneNumber);

    PluginStatusResult unblockNumber(String phoneNumber);

    PluginCallerInfoResult lookup(LookupRequest request);

    PluginBooleanResult isNumberBlocked(String number);

    PluginBooleanResult isEnabled();

    void enable();

    void disable();
}
