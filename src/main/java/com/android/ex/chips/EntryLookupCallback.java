package com.android.ex.chips;

import com.android.ex.chips.recipientchip.RecipientChip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

        /**
         * Builds one replacement per chip, at the same index, with null meaning no replacement,
         * and hands both lists to replaceChips.
         */
        final class EntryLookupCallback implements ContactLookupCallback {

            final ChipsHelper helper;
            final ArrayList<RecipientChip> chips;

            EntryLookupCallback(ChipsHelper chipsHelper, ArrayList<RecipientChip> list) {
                helper = chipsHelper;
                chips = list;
            }

            @Override
            public void applyLookupMap(Map<String, RecipientEntry> map) {
                final List<RecipientChip> replacements = new ArrayList<RecipientChip>();
                for (RecipientChip chip : chips) {
                    // Check to make sure this chip was not replaced while this request
                    // was running.
                    RecipientEntry entry = null;
                    // Null chips, unsupported types and chips no longer in the text get a null
                    // replacement.
                    if (chip != null && RecipientEntry.isSupportedType(
                            chip.getEntry().getType())
                            && helper.editor.getSpannable().getSpanStart(chip)
                            != -1) { //null check for chip
                        // The map is keyed by normalized destination; a missing key gives null to
                        // resolveEntry.
                        entry = helper.editor.resolveEntry(map.get(helper.editor.normalizeDestination(chip.getEntry().getDestination())));
                    }
                    if (entry != null) {
                        // The chip has a corresponding contact.
                        replacements.add(helper.createChip(entry));
                    } else {
                        replacements.add(null);
                    }
                }
                helper.replaceChips(chips, replacements);
            }

            @Override
            public void applyLookupSet(Set<String> set) {
                // The size only sets initial capacity; the list holds one slot per chip.
                final List<RecipientChip> replacements =
                        new ArrayList<RecipientChip>(set.size());
                for (RecipientChip chip : chips) {
                    // Check to make sure this chip was not replaced while this request
                    // was running.
                    if (chip == null || !RecipientEntry.isSupportedType(
                            chip.getEntry().getType())
                            || (helper.editor.getSpannable().getSpanStart(chip) == -1) ) {
                        replacements.add(null);
                        continue;
                    }
                    // Matches the raw destination, without normalizing it.
                    if (set.contains(chip.getEntry().getDestination())) {
                        // The new chip reuses the old chip's own entry.
                        replacements.add(helper.createChip(chip.getEntry()));
                    } else {
                        replacements.add(null);
                    }
                }
                helper.replaceChips(chips, replacements);
            }
        }
