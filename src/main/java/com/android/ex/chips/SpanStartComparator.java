package com.android.ex.chips;

import android.text.Spannable;

import com.android.ex.chips.recipientchip.RecipientChip;

import java.util.Comparator;

        /**
         * Orders chips by where their span starts in the text. A chip not attached to the text has
         * start -1, so it sorts before every attached chip.
         */
        final class SpanStartComparator implements Comparator<RecipientChip> {

            final RecipientEditor editor;
            final Spannable spannable;

            SpanStartComparator(RecipientEditor recipientEditor, Spannable text) {
                editor = recipientEditor;
                spannable = text;
            }

            @Override
            public int compare(RecipientChip lhs, RecipientChip rhs) {
                return compareChips(lhs, rhs);
            }

            public int compareChips(RecipientChip lhs, RecipientChip rhs) {
                int spanStart = spannable.getSpanStart(lhs);
                int spanStart2 = spannable.getSpanStart(rhs);
                if (spanStart < spanStart2) {
                    return -1;
                } else if (spanStart > spanStart2) {
                    return 1;
                }
                return 0;
            }
        }
