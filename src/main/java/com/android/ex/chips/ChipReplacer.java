package com.android.ex.chips;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.android.ex.chips.recipientchip.RecipientChip;

import java.util.List;

        /**
         * Swaps chips for their replacements by index, so replacements must be at least as long as
         * chips, and both lists must be mutable.
         */
        final class ChipReplacer implements Runnable {

            /**
             * Chips to be replaced.
             */
            final List<RecipientChip> chips;
            /**
             * Chips to replace with.
             */
            final List<RecipientChip> replacements;

            final ChipsHelper helper;

            ChipReplacer(ChipsHelper chipsHelper, List<RecipientChip> oldChips, List<RecipientChip> newChips) {
                helper = chipsHelper;
                chips = oldChips;
                replacements = newChips;
            }

            @Override
            public void run() {
                // Works on a copy so the editor text is set only once, after all swaps.
                Editable editable = new SpannableStringBuilder(helper.editor.getText());
                int start;
                int end;
                int i = 0;
                for (RecipientChip chip : chips) {
                    RecipientChip replacementChip = replacements.get(i);
                    if (replacementChip != null) {
                        RecipientEntry entry1 = chip.getEntry();
                        RecipientEntry entry2 = replacementChip.getEntry();
                        // A chip is swapped only when the replacement's entry is the preferred
                        // one.
                        boolean usePreferredEntry = RecipientUtils.pickPreferredEntry(entry1, entry2) == entry2;
                        if (usePreferredEntry) {
                            start = editable.getSpanStart(chip);
                            // A chip that is no longer spanned in the text is skipped.
                            if (start != -1) {
                                end = editable.getSpanEnd(chip);
                                editable.removeSpan(chip);
                                // Also takes the one character after the chip, clamped to the text
                                // length. A chip over 0..5 in six characters gives end 6; at the
                                // very end it stays 5.
                                end = Math.min(end + 1, editable.length());
                                final SpannableString chipIdString = new SpannableString(
                                        helper.editor.getDisplayText(replacementChip.getEntry()).trim() + " ");
                                // The span leaves out the trailing space, and exclusive edges keep
                                // typing beside it out of the chip.
                                chipIdString
                                        .setSpan(replacementChip, 0, chipIdString.length() - 1,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                editable.replace(start, end, chipIdString);
                                replacementChip.setDisplayText(chipIdString.toString());
                                // Make sure we get rid of the old chip completely.
                                replacements.set(i, null);
                                // Updates the caller's list in place so index i now holds the chip
                                // in the text.
                                chips.set(i, replacementChip);
                            }
                        }
                    }
                    i++;
                }
                helper.editor.setText(editable);
            }
        }
