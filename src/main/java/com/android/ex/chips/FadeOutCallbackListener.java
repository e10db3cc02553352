package com.android.ex.chips;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

/**
 * Hides the target when the fade starts and leaves it hidden. It notifies the callback at the end,
 * which also runs after a cancel.
 */
final class FadeOutCallbackListener implements Animator.AnimatorListener {
    final ImageView target;
    final AnimationEndCallback callback;
    final ChipLayoutConfig layoutConfig;

    FadeOutCallbackListener(
            ChipLayoutConfig config,
            ImageView target,
            AnimationEndCallback callback) {
        this.layoutConfig = config;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Callback may be null.
        if(callback != null) {
            callback.onAnimationFinished();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

}
