package com.android.ex.chips;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import com.android.ex.chips.recipientchip.RecipientChip;

        /**
         * Any row click selects this popup's own chip, whatever the position, and then closes the
         * popup.
         */
        final class PopupItemClickListener implements AdapterView.OnItemClickListener {

            final RecipientEditor editor;
            final RecipientChip chip;
            final ListPopupWindow popup;

            PopupItemClickListener(RecipientEditor recipientEditor, RecipientChip recipientChip, ListPopupWindow window) {
                editor = recipientEditor;
                chip = recipientChip;
                popup = window;
            }

            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                editor.selectChip(chip);
                popup.dismiss();
            }
        }
