package com.android.ex.chips;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final ChipLayoutConfig layoutConfig;

    ActionClickListener(ChipLayoutConfig config) {
        layoutConfig = config;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no action listener is set.
        if (layoutConfig.actionListener != null) {
            layoutConfig.actionListener.onActionClick();
        }
    }
}
