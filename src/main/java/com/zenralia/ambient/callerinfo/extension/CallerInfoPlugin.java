package com.zenralia.ambient.callerinfo.extension;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base class for communication between clients and a caller id plugin
 */
public abstract class CallerInfoPlugin extends Service {
    /**
     * Intent action and extra names shared with clients. Changing these strings breaks matching on
     * the receiving side.
     */
    public static String ENABLED_COMPLETE_ACTION = "com.zenralia.ambient.CallerInfoApi.ENABLED_COMPLETE";
    public static String DISABLED_COMPLETE_ACTION = "com.zenralia.ambient.CallerInfoApi.DISABLED_COMPLETE";
    public static String EXTRA_PACKAGE_NAME = "extra_package_name";

    private static String BIND_PERMISSION = "com.zenralia.ambient.permission.BIND_CALLER_INFO";
    private static String CORE_PACKAGE = "com.zenralia.ambient.core";

    /**
     * Lookup the {@link com.zenralia.ambient.callerinfo.extension.CallerInfo} for the
     * number of <code>request</code>
     *
     * @return the CallerInfo of the phone number
     */
    public abstract CallerInfo lookup(LookupRequest request);

    /**
     * The delegate wraps this in a boolean result and turns a thrown CallerInfoException into an
     * error result.
     */
    public abstract boolean isNumberBlocked(String number);

    /**
     * Block <code>number</code>
     *
     * @param number the phone number to block
     */
    public abstract void blockNumber(String number);

    /**
     * Unblock <code>number</code>
     *
     * @param number the phone number we want to unblock
     */
    public abstract void unblockNumber(String number);

    /**
     * Disable the plugin
     */
    public abstract void disable();

    /**
     * Enable the plugin
     */
    public abstract void enable();

    public abstract boolean isEnabled();

    /**
     * Serves binder calls by forwarding them to the abstract methods above and wrapping their
     * outcomes in status results.
     */
    private CallerInfoPluginStub mBinder = new CallerInfoPluginDelegate(this);

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
