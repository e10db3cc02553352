/*
 * Holds the WAP push table's column names, content URIs, and integer type and status codes as
 * static fields. Each value is read from the message adapter that IdeafriendAdapterManager
 * supplies, once, when the class is first initialized. Callers then read the fields like
 * constants.
 */
package com.android.messaging.wappush;

import android.net.Uri;

import com.android.messaging.adapter.IdeafriendAdapterManager;
import com.android.messaging.adapter.interfaces.MessageAdapterInterface;

/**
 * Wap Push message table
 *
 */
public class WapPush {

	/**
	 * Initializers run in declaration order, and each calls messageAdapter() anew. The adapter
	 * manager must therefore be able to supply an adapter before WapPush is first touched. If it
	 * yields null, that first access throws ExceptionInInitializerError.
	 */
	public static String _ID = messageAdapter().get_WAPPUSH_ID();
    public static String _COUNT = messageAdapter().get_WAPPUSH_COUNT();
    public static String DEFAULT_SORT_ORDER = messageAdapter().get_WAPPUSH_DEFAULT_SORT_ORDER();
    public static Uri CONTENT_URI = messageAdapter().get_WAPPUSH_CONTENT_URI();
    public static Uri CONTENT_URI_SI = messageAdapter().get_WAPPUSH_CONTENT_URI_SI();
    public static Uri CONTENT_URI_SL = messageAdapter().get_WAPPUSH_CONTENT_URI_SL();
    public static Uri CONTENT_URI_THREAD = messageAdapter().get_WAPPUSH_CONTENT_URI_THREAD();
    public static String THREAD_ID = messageAdapter().get_WAPPUSH_THREAD_ID();
    public static String ADDR = messageAdapter().get_WAPPUSH_ADDR();
    public static String SERVICE_ADDR = messageAdapter().get_WAPPUSH_SERVICE_ADDR();
    public static String READ = messageAdapter().get_WAPPUSH_READ();
    public static String SEEN = messageAdapter().get_WAPPUSH_SEEN();
    public static String LOCKED = messageAdapter().get_WAPPUSH_LOCKED();
    public static String ERROR = messageAdapter().get_WAPPUSH_ERROR();
    public static String DATE = messageAdapter().get_WAPPUSH_DATE();
    public static String TYPE = messageAdapter().get_WAPPUSH_TYPE();
    public static String SIID = messageAdapter().get_WAPPUSH_SIID();
    public static String URL = messageAdapter().get_WAPPUSH_URL();
    public static String CREATE = messageAdapter().get_WAPPUSH_CREATE();
    public static String EXPIRATION = messageAdapter().get_WAPPUSH_EXPIRATION();
    public static String ACTION = messageAdapter().get_WAPPUSH_ACTION();
    public static String TEXT = messageAdapter().get_WAPPUSH_TEXT();
    public static String SIM_ID = messageAdapter().get_WAPPUSH_SIM_ID();

    /**
     * These codes are non-final statics, not compile-time constants, so they cannot be switch case
     * labels; compare them with equality checks instead. Their numbers come from the adapter, so
     * code should not assume particular values.
     */
    public static int TYPE_SI = messageAdapter().get_WAPPUSH_TYPE_SI();
    public static int TYPE_SL = messageAdapter().get_WAPPUSH_TYPE_SL();
    public static int STATUS_SEEN = messageAdapter().get_WAPPUSH_STATUS_SEEN();
    public static int STATUS_UNSEEN = messageAdapter().get_WAPPUSH_STATUS_UNSEEN();
    public static int STATUS_READ = messageAdapter().get_WAPPUSH_STATUS_READ();
    public static int STATUS_UNREAD = messageAdapter().get_WAPPUSH_STATUS_UNREAD();
    public static int STATUS_LOCKED = messageAdapter().get_WAPPUSH_STATUS_LOCKED();
    public static int STATUS_UNLOCKED = messageAdapter().get_WAPPUSH_STATUS_UNLOCKED();
  

	/**
	 * The adapter is fetched on every call and never cached. The class keeps only the values
	 * copied into its fields.
	 */
	private static MessageAdapterInterface messageAdapter() {
		return IdeafriendAdapterManager.getMessageAdapter();
	}
}
