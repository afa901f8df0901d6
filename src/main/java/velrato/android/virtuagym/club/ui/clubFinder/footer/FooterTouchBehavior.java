/*
 * Fills the factory hooks of SwipeGestureListener, where each override returns a new footer event
 * object bound to this behavior. Scroll maps to FooterScrollState, swipe up to FooterSettleState,
 * swipe down to FooterIdleState and a raw touch to FooterTouchState.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.view.MotionEvent;

import velrato.android.virtuagym.ui.SwipeGestureListener;
import velrato.android.virtuagym.ui.ScrollEvent;
import velrato.android.virtuagym.ui.SwipeDownEvent;
import velrato.android.virtuagym.ui.SwipeUpEvent;
import velrato.android.virtuagym.ui.TouchEvent;

/**
 * Supplies the footer's gesture event objects to the base gesture listener.
 */
public class FooterTouchBehavior extends SwipeGestureListener {

    @Override
    protected ScrollEvent createScrollEvent(float distanceY) {
        // Each call creates a new object carrying that gesture's vertical distance.
        return new FooterScrollState(this, distanceY);
    }

    @Override
    protected SwipeUpEvent createSwipeUpEvent() {
        return new FooterSettleState(this);
    }

    @Override
    protected SwipeDownEvent createSwipeDownEvent() {
        return new FooterIdleState(this);
    }

    @Override
    protected TouchEvent createTouchEvent(MotionEvent motionEvent) {
        return new FooterTouchState(this, motionEvent);
    }
}
