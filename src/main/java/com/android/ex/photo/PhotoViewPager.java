/*
 * Pager for photos that installs a PhotoPageTransformer and can hand horizontal drags to its child
 * views instead of turning the page. On each intercept check it asks the optional
 * InterceptDecider, using the screen position of the last touch-down, whether to hold back drags
 * to the left, the right or both. It then follows one active pointer's x position across move and
 * pointer-up events. When a drag matches an allowed direction, the pager skips its own intercept
 * logic so the child keeps the gesture.
 */
package com.android.ex.photo;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoViewPager extends ViewPager {

    /**
     * Id of the pointer being tracked, or -1 once the gesture ends by ACTION_UP or ACTION_CANCEL.
     */
    private int mActivePointerId;
    private float mLastMotionX;

    private InterceptDecider interceptDecider;
    /**
     * Raw screen coordinates saved on ACTION_DOWN and passed to the decider on the following
     * events of the same gesture.
     */
    private float touchDownRawX;
    private float touchDownRawY;

    public PhotoViewPager(Context context) {
        super(context);
        setupPageTransformer();
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPageTransformer();
    }

    private void setupPageTransformer() {
        setPageTransformer(true, new PhotoPageTransformer(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean consume = false;
        // The decider is asked before the switch, so on ACTION_DOWN it still sees the previous
        // gesture's coordinates; no drag is held back on that event.
        InterceptType type = interceptDecider != null
                ? interceptDecider.decideIntercept(touchDownRawX, touchDownRawY)
                : InterceptType.NONE;
        boolean interceptLeft = type == InterceptType.BOTH || type == InterceptType.LEFT;
        boolean interceptRight = type == InterceptType.BOTH || type == InterceptType.RIGHT;

        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mActivePointerId = -1;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = ev.getX();
                touchDownRawX = ev.getRawX();
                touchDownRawY = ev.getRawY();
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (interceptLeft || interceptRight) {
                    final int activePointerId = mActivePointerId;
                    if (activePointerId != -1) {
                        final int pointerIndex = MotionEventCompat.findPointerIndex(ev,
                                activePointerId);
                        final float x = MotionEventCompat.getX(ev, pointerIndex);

                        // With both directions allowed, every move of the tracked pointer is held
                        // back, whatever its direction.
                        if (interceptLeft && interceptRight) {
                            consume = true;
                            mLastMotionX = x;
                        } else {
                            // Example: with only LEFT allowed and mLastMotionX at 100, a move to
                            // 120 is held back and 120 is stored; a move to 90 goes to the pager.
                            if (interceptLeft && x > mLastMotionX) {
                                consume = true;
                                mLastMotionX = x;
                            } else if (interceptRight && x < mLastMotionX) {
                                consume = true;
                                mLastMotionX = x;
                            }
                        }
                    }
                }
                break;

            case MotionEventCompat.ACTION_POINTER_UP: {
                final int actionIndex = MotionEventCompat.getActionIndex(ev);
                final int pointerId = MotionEventCompat.getPointerId(ev, actionIndex);
                if (pointerId == mActivePointerId) {
                    // When the tracked pointer lifts, tracking moves to pointer index 1 if index 0
                    // lifted, else to index 0.
                    final int newPointerIndex = actionIndex == 0 ? 1 : 0;
                    mLastMotionX = MotionEventCompat.getX(ev, newPointerIndex);
                    mActivePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                break;
            }
        }

        // A held-back drag returns false without calling super, so the pager neither intercepts
        // nor sees the event and the child keeps the gesture.
        return consume ? false : super.onInterceptTouchEvent(ev);
    }

    public void setInterceptDecider(InterceptDecider newDecider) {
        interceptDecider = newDecider;
    }

    public static enum InterceptType {
        NONE, LEFT, RIGHT, BOTH
    }
}
