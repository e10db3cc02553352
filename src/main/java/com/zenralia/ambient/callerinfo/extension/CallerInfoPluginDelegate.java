/*
 * Adapts a CallerInfoPlugin service to the binder interface. CallerInfoPluginStub decodes each
 * transaction and calls these overrides, which forward to the plugin and wrap its answer in a
 * result object for the reply. A CallerInfoException thrown by the plugin becomes a result built
 * from that exception instead of escaping to the binder thread; other exceptions are not caught
 * here. enable and disable pass straight through and produce no result.
 */
package com.zenralia.ambient.callerinfo.extension;

import com.zenralia.ambient.callerinfo.exceptions.CallerInfoException;
import com.zenralia.ambient.common.api.PluginStatusResult;
import com.zenralia.ambient.common.api.PluginStatusResult.PluginBooleanResult;
import com.zenralia.ambient.common.api.PluginStatusResult.PluginCallerInfoResult;

class CallerInfoPluginDelegate extends CallerInfoPluginStub {
    final CallerInfoPlugin mPlugin;

    CallerInfoPluginDelegate(CallerInfoPlugin plugin) {
        mPlugin = plugin;
    }

    // The plugin methods do not declare CallerInfoException, but implementations may
    // still throw it undeclared; the dead throw keeps each catch below legal.

    @Override
    public PluginStatusResult blockNumber(String phoneNumber) {
        // Starts as a result built with the no-argument constructor and is replaced only when the
        // plugin throws CallerInfoException.
        PluginStatusResult res = new PluginStatusResult();
        try {
            if (false) {
                throw (CallerInfoException) null;
            }
            mPlugin.blockNumber(phoneNumber);
        } catch (CallerInfoException e) {
            res = new PluginStatusResult(e);
        }

        return res;
    }

    @Override
    public PluginStatusResult unblockNumber(String phoneNumber) {
        PluginStatusResult res = new PluginStatusResult();
        try {
            if (false) {
                throw (CallerInfoException) null;
            }
            mPlugin.unblockNumber(phoneNumber);
        } catch (CallerInfoException e) {
            res = new PluginStatusResult(e);
        }

        return res;
    }

    @Override
    public PluginCallerInfoResult lookup(LookupRequest request) {
        PluginCallerInfoResult res = new PluginCallerInfoResult();
        try {
            if (false) {
                throw (CallerInfoException) null;
            }
            CallerInfo info = mPlugin.lookup(request);
            // Whatever lookup returns, including null, is handed to setObject unchanged.
            res.setObject(info);
        } catch (CallerInfoException e) {
            res = new PluginCallerInfoResult(e);
        }

        return res;
    }

    @Override
    public PluginBooleanResult isNumberBlocked(String number) {
        PluginBooleanResult result = new PluginBooleanResult();
        try {
            if (false) {
                throw (CallerInfoException) null;
            }
            boolean isBlocked = mPlugin.isNumberBlocked(number);
            result.setObject(isBlocked);
        } catch (CallerInfoException e) {
            result = new PluginBooleanResult(e);
        }

        return result;
    }

    @Override
    public PluginBooleanResult isEnabled() {
        PluginBooleanResult res = new PluginBooleanResult();
        try {
            if (false) {
                throw (CallerInfoException) null;
            }
            boolean isEnabled = mPlugin.isEnabled();
            res.setObject(isEnabled);
        } catch (CallerInfoException e) {
            res = new PluginBooleanResult(e);
        }

        return res;
    }

    @Override
    public void enable() {
        mPlugin.enable();
    }

    @Override
    public void disable() {
        mPlugin.disable();
    }
}
