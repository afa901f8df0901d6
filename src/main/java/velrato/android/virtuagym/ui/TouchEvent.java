/*
 * Base for touch events that carry the originating gesture listener and the release MotionEvent
 * passed in by handleTouchUp.
 */
package velrato.android.virtuagym.ui;

import android.view.MotionEvent;

public abstract class TouchEvent {
    final SwipeGestureListener gesture;

    private final MotionEvent event;

    public TouchEvent(SwipeGestureListener swipeGestureListener, MotionEvent event) {
        this.gesture = swipeGestureListener;
        this.event = event;
    }
}
