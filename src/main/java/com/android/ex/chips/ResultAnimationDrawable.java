package com.android.ex.chips;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;

/**
 * Draws a success or failure stroke shape scaled to the bounds. The animator drives it from 0 to 1
 * over 350 ms unless setDuration changes that.
 */
public class ResultAnimationDrawable extends Drawable implements Animatable {

    // Stroke segments in a 24x24 coordinate space, scaled to the bounds.
    private final static RectF[] successRects = {
            new RectF(4.27F, 12.81F, 9.86F, 18.1F),
            new RectF(9.86F, 18.1F, 20.14F, 6.15F),
    };

    /**
     * Same 24x24 space. The two segments are the crossing diagonals of one box.
     */
    private final static RectF[] failureRects = {
            new RectF(5.9F, 5.85F, 18.2F, 18.05F),
            new RectF(18.2F, 5.85F, 5.9F, 18.05F),
    };

    private ResultAnimationDrawable$STATE state;
    private float progress = 0.0F;
    /**
     * ObjectAnimator finds the setter for "progress" by name: setProgress(float).
     */
    private final ObjectAnimator animator =
            ObjectAnimator.ofFloat(this, "progress", 0, 1);
    private final Paint strokePaint;
    private final Paint alternatePaint;
    private final ResultPathPainter successDrawer;
    private final ResultPathPainter failureDrawer;
    private ResultPathPainter pathDrawer;

    public ResultAnimationDrawable() {
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateInterpolator());
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Copies the stroke settings so the failure color can be set apart.
        alternatePaint = new Paint(strokePaint);
        successDrawer = new ResultPathPainter(strokePaint, successRects);
        failureDrawer = new ResultPathPainter(alternatePaint, failureRects);
        // Runs last, after both drawers exist. The state starts null, so this always switches.
        setState(ResultAnimationDrawable$STATE.SUCCESS);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        // Scale comes from width only; 48 px wide gives 2.0, so point 12 lands at 24.
        float scale = width / 24.0f;
        pathDrawer.setScale(scale);
        pathDrawer.setProgress(progress);
    }

    public void setColors(int successColor, int failureColor) {
        strokePaint.setColor(successColor);
        alternatePaint.setColor(failureColor);
        invalidateSelf();
    }

    public void setState(ResultAnimationDrawable$STATE state) {
        // Setting the current state again keeps its progress and animation.
        if (this.state == state) {
            return;
        }
        // Switching stops the animation and rewinds progress to 0 first.
        reset();
        pathDrawer = (state == ResultAnimationDrawable$STATE.SUCCESS)
                ? successDrawer
                : failureDrawer;
        this.state = state;
        // Before bounds are set, the width is 0, so the scale stays 0 until onBoundsChange.
        float scale = getBounds().width() / 24.0F;
        pathDrawer.setScale(scale);
        pathDrawer.setProgress(progress);
        invalidateSelf();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        pathDrawer.setProgress(progress);
        invalidateSelf();
    }

    public void setDuration(int duration){
        // Changing the duration stops and rewinds the animation.
        reset();
        animator.setDuration(duration);
    }

    @Override
    public void draw(Canvas canvas) {
        pathDrawer.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        // Both paints take the alpha, so it holds across state changes.
        strokePaint.setAlpha(alpha);
        alternatePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        strokePaint.setColorFilter(colorFilter);
        alternatePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Calling start while running does not restart it.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    public void reset() {
        // This does not invalidate or update the drawer, which keeps its old progress until
        // setProgress or setState.
        stop();
        progress = 0.0F;
    }
}
