/*
 * Receives a broadcast whose extras carry a code under "captchas", copies it to the clipboard,
 * shows a short toast naming it, then hands the thread id on and cancels notification 8.
 * Broadcasts without extras or with a null or empty code do nothing.
 */
package com.ralreria.messaging.quickmessage;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.messaging.R;

public class QuickMessageCaptcha extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String captcha = bundle.getString("captchas");
            String threadId = bundle.getString("sms_thread_id");
            if (!TextUtils.isEmpty(captcha)) {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setText(captcha);
                // The localized string's placeholder is filled with the copied code.
                Toast.makeText(context,
                        String.format(context.getString(R.string.captchas_has_copied), captcha),
                        Toast.LENGTH_SHORT).show();
                // The thread id is passed on as read, so it is null when that extra is absent.
                com.android.messaging.datamodel.SmsReadMarker.markThreadRead(threadId);
                // Dismiss the captcha notification
                NotificationManagerCompat.from(com.android.messaging.Factory.get().getApplicationContext())
                        .cancel(8);
            }
        }
    }
}
