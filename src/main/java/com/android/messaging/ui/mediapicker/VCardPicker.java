/*
 * A document picker variant that launches the vCard chooser from the owning fragment and gives
 * "vcard_url" as its data extra key, leaving the rest to DocumentImagePicker.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Fragment;

import com.android.messaging.ui.UIIntents;

/**
 * Picks vCards
 */
public class VCardPicker extends DocumentImagePicker {
    public VCardPicker(Fragment fragment, SelectionListener listener) {
        super(fragment, listener);
    }

    @Override
    public void launchPicker() {
        UIIntents.get().launchVCardPicker(mFragment);
    }

    @Override
    public String getDataExtra() {
        return "vcard_url";
    }
}
