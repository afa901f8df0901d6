/*
 * Base for swipe-down events, created through SwipeGestureListener.createSwipeDownEvent and
 * holding that listener.
 */
package velrato.android.virtuagym.ui;

public abstract class SwipeDownEvent {
    final SwipeGestureListener gesture;

    protected SwipeDownEvent(SwipeGestureListener swipeGestureListener) {
        this.gesture = swipeGestureListener;
    }
}
