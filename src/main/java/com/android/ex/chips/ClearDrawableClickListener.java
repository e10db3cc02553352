package com.android.ex.chips;

import android.graphics.drawable.StateListDrawable;
import android.view.View;

final class ClearDrawableClickListener implements View.OnClickListener {
    final StateListDrawable clearDrawable;
    final ChipLayoutConfig layoutConfig;

    ClearDrawableClickListener(
            ChipLayoutConfig config,
            StateListDrawable clearDrawable) {
        this.layoutConfig = config;
        this.clearDrawable = clearDrawable;
    }

    @Override
    public void onClick(View v) {
        // Passes a click on only while the state list has a current drawable for the view's state.
        if (clearDrawable.getCurrent() != null) {
            layoutConfig.clearListener.onClearClicked();
        }
    }
}
