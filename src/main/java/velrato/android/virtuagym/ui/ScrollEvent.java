/*
 * Base for scroll events that carry the originating gesture listener and the vertical scroll
 * distance.
 */
package velrato.android.virtuagym.ui;

public abstract class ScrollEvent {
    final SwipeGestureListener gesture;

    private float distance;

    public ScrollEvent(SwipeGestureListener gesture, float distanceY) {
        this.gesture = gesture;
        this.distance = distanceY;
    }
}
