package com.android.ex.chips;

import android.text.TextUtils;

import com.android.ex.chips.recipientchip.RecipientChip;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

        /**
         * Posts an update for each chip whose normalized destination resolves to an entry. Set
         * results are ignored.
         */
        final class AddressLookupCallback implements ContactLookupCallback {

            final ChipsQueryHelper queryHelper;
            final ArrayList<RecipientChip> chips;

            AddressLookupCallback(ChipsQueryHelper chipsQueryHelper, ArrayList<RecipientChip> list) {
                this.queryHelper = chipsQueryHelper;
                this.chips = list;
            }

            @Override
            public void applyLookupMap(Map<String, RecipientEntry> map) {
                // Entries must not be null; chip.getEntry() is called without a check.
                for (RecipientChip chip : chips) {
                    // Skip chips of unsupported types or ones no longer in the text.
                    if (!RecipientEntry.isSupportedType(
                            chip.getEntry().getType())
                            || (queryHelper.editor.getSpannable().getSpanStart(chip) == -1)) {
                        continue;
                    }
                    String query = queryHelper.editor.normalizeDestination(chip.getEntry().getDestination());
                    // Chips whose normalized destination is empty are skipped.
                    if (!TextUtils.isEmpty(query)) {
                        // Looks up the lowercased query, so the map's keys must be lowercase to
                        // match.
                        RecipientEntry entry = queryHelper.editor.resolveEntry(map.get(query.toLowerCase()));
                        if (entry != null) {
                            // Updates are posted to mHandler rather than applied here.
                            queryHelper.editor.mHandler.post(
                                    new ContactChipUpdater(this, chip, entry));
                        }
                    }
                }
            }

            @Override
            public void applyLookupSet(Set<String> set) {
            }
        }
