/*
 * A document picker variant that opens the ringtone chooser from the owning fragment. It names the
 * extras a result is read under: a plain string key and the platform's picked-ringtone URI key.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Fragment;
import android.media.RingtoneManager;

import com.android.messaging.ui.UIIntents;

/**
 * Picks ring tones
 */
public class RingtonePicker extends DocumentImagePicker {
    public RingtonePicker(Fragment fragment, SelectionListener listener) {
        super(fragment, listener);
    }

    @Override
    public void launchPicker() {
        UIIntents.get().launchRingtonePicker(mFragment);
    }

    @Override
    public String getDataExtra() {
        return "ringtone_url";
    }

    @Override
    public String getParcelableDataExtra() {
        // This key comes from RingtoneManager, the framework's own ringtone picker constant.
        return RingtoneManager.EXTRA_RINGTONE_PICKED_URI;
    }
}
