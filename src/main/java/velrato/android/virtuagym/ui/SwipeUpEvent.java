/*
 * Base for swipe-up events, created through SwipeGestureListener.createSwipeUpEvent and holding
 * that listener.
 */
package velrato.android.virtuagym.ui;

public abstract class SwipeUpEvent {
    final SwipeGestureListener gesture;

    protected SwipeUpEvent(SwipeGestureListener swipeGestureListener) {
        this.gesture = swipeGestureListener;
    }
}
