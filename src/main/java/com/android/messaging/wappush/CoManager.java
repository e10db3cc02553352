/*
 * A WapPushManager subclass whose handleIncoming override has an empty body, so messages passed to
 * it produce no effect.
 */
package com.android.messaging.wappush;

import android.content.Context;

import com.android.messaging.pushparser.ParsedMessage;

public class CoManager extends WapPushManager {

    protected CoManager(Context context) {
        super(context);
    }

    @Override
    public void handleIncoming(ParsedMessage message) {
    }
}
