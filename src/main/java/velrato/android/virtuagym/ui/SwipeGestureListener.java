/*
 * Turns gestures into bus events. onDown and onScroll record the last action, and each scroll
 * posts a scroll event and stores its direction. handleTouchUp, called by SwipeGestureDetector on
 * release, posts a touch event after a plain press, or a swipe-up or swipe-down event after
 * scrolling. Subclasses supply the event objects.
 */
package velrato.android.virtuagym.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import velrato.android.virtuagym.BusProvider;

public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Action of the latest onDown or onScroll event, which handleTouchUp uses to tell a press from
     * a drag.
     */
    private int lastAction;
    // 0 when the last vertical scroll distance was negative, 1 when it was positive
    private int lastDirection;

    @Override
    public boolean onDown(MotionEvent e1) {
        lastAction = e1.getAction();
        // Returning true from onDown lets the detector go on to report the scroll events that
        // follow.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        lastAction = e2.getAction();

        BusProvider.getInstance().post(createScrollEvent(distanceY));

        // distanceY is the previous position minus the current one, so a positive value means the
        // finger moved up. Zero keeps the earlier direction.
        if (distanceY < 0) {
            lastDirection = 0;
        } else if (distanceY > 0) {
            lastDirection = 1;
        }

        return true;
    }

    public boolean handleTouchUp(MotionEvent event) {
        boolean down = lastAction == MotionEvent.ACTION_DOWN;
        boolean move = lastAction == MotionEvent.ACTION_MOVE;

        // ACTION_DOWN as the last action means no scroll followed the press, so it counts as a
        // touch. After ACTION_MOVE, direction 1 posts swipe up and 0, the initial value, posts
        // swipe down.
        if (down) {
            BusProvider.getInstance().post(createTouchEvent(event));
        } else if (move) {
            if (lastDirection == 1) {
                BusProvider.getInstance().post(createSwipeUpEvent());
            } else if (lastDirection == 0) {
                BusProvider.getInstance().post(createSwipeDownEvent());
            }
        }
        return true;
    }

    protected abstract ScrollEvent createScrollEvent(float distanceY);

    protected abstract SwipeUpEvent createSwipeUpEvent();

    protected abstract TouchEvent createTouchEvent(MotionEvent event);

    protected abstract SwipeDownEvent createSwipeDownEvent();
}
