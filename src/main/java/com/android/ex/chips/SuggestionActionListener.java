package com.android.ex.chips;

import android.view.View;

final class SuggestionActionListener implements View.OnClickListener {
    final ChipLayoutConfig layoutConfig;

    SuggestionActionListener(ChipLayoutConfig config) {
        this.layoutConfig = config;
    }

    @Override
    public void onClick(View v) {
        // The button must sit two levels below the row view, and its tag must hold a
        // RecipientEntry.
        View parentView = (View) v.getParent().getParent();
        RecipientEntry entry = (RecipientEntry) v.getTag();
        // Clicks from other ids are ignored.
        if (v.getId() == ChipsR.id.chip_suggested_contact_add) {
            layoutConfig.suggestionListener.onSuggestionAdd(entry, parentView);
        } else if (v.getId() == ChipsR.id.chip_suggested_contact_delete) {
            layoutConfig.suggestionListener.onSuggestionDelete(entry, parentView);
        }
    }
}
