package com.android.ex.chips;

import android.os.AsyncTask;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.android.ex.chips.recipientchip.RecipientChip;

        /**
         * Builds the popup adapter on a background thread, then shows the popup for the chip on
         * the UI thread once the adapter is ready.
         */
        final class SuggestionPopupTask extends AsyncTask<Void, Void, ListAdapter> {
            final RecipientEditor editor;
            final RecipientChip chip;
            final ListPopupWindow popup;

            SuggestionPopupTask(RecipientEditor recipientEditor, RecipientChip recipientChip, ListPopupWindow window) {
                super();
                editor = recipientEditor;
                chip = recipientChip;
                popup = window;
            }

            @Override
            protected ListAdapter doInBackground(Void... v) {
                return editor.buildPopupAdapter(chip);
            }

            @Override
            protected void onPostExecute(ListAdapter adapter) {
                showPopup(adapter);
            }

            protected void showPopup(ListAdapter adapter) {
                // While the editor is disabled, the built adapter is dropped and nothing is shown.
                if (editor.enabled){
                    // Offsets the popup down to the text line that holds the chip's start.
                    int line = editor.getLayout().getLineForOffset(editor.getChipStart(chip));
                    int lineOffset = editor.getLineOffset(line);
                    popup.setAnchorView(editor.anchorView != null ? editor.anchorView : editor);
                    popup.setVerticalOffset(lineOffset);
                    popup.setAdapter(adapter);
                    popup.setOnItemClickListener(editor.itemClickListener);
                    // Clear the checked item.
                    editor.mCheckedItem = -1;
                    popup.show();
                    ListView listView = popup.getListView();
                    // The list view exists only after show(), so choice mode is set here.
                    listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                    // Checks an item only if mCheckedItem was set again after the reset above,
                    // then clears it so it never carries over.
                    if (editor.mCheckedItem != -1) {
                        listView.setItemChecked(editor.mCheckedItem, true);
                        editor.mCheckedItem = -1;
                    }
                }
            }
         }
