package com.android.ex.chips;

/**
 * Called when an animation ends. FadeOutCallbackListener also accepts null.
 */
public interface AnimationEndCallback {
    void onAnimationFinished();
}
