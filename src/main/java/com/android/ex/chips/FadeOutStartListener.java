package com.android.ex.chips;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

/**
 * Hides the target while the fade runs. At the end it shows the target again and starts the result
 * drawable.
 */
final class FadeOutStartListener implements Animator.AnimatorListener {
    final ImageView target;
    final ResultAnimationDrawable resultDrawable;
    final ChipLayoutConfig layoutConfig;

    FadeOutStartListener(
            ChipLayoutConfig config,
            ImageView target,
            ResultAnimationDrawable resultDrawable) {
        this.layoutConfig = config;
        this.target = target;
        this.resultDrawable = resultDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.setVisibility(View.GONE);
        // Restores full alpha while hidden, so the target is opaque when made visible.
        target.setAlpha(1f);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator calls this end callback after a cancel too, so the drawable also starts
        // then.
        target.setVisibility(View.VISIBLE);
        resultDrawable.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

}
