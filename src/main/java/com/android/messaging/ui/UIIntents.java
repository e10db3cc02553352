package com.android.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The intents that the app's screens start. The app has no compose or settings screen of its own,
 * so both go to the host, as Android does for an app that has none: the SMS compose screen and the
 * system's settings screen for this app.
 */
public class UIIntents {
    private static final UIIntents sInstance = new UIIntents();

    public static UIIntents get() {
        return sInstance;
    }

    /** Opens a new SMS conversation. */
    public void launchCreateNewConversationActivity(final Context context, final String draft) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        context.startActivity(intent);
    }

    public void launchSettingsActivity(final Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
