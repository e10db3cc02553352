package com.android.messaging.wappush;

import android.content.Context;

import com.android.messaging.pushparser.ParsedMessage;

/**
 * Handles one kind of incoming WAP push message.
 */
public abstract class WapPushManager {
    protected final Context mContext;

    protected WapPushManager(Context context) {
        mContext = context;
    }

    public abstract void handleIncoming(ParsedMessage message);
}
