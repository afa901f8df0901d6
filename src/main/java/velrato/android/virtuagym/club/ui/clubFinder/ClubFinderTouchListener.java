/*
 * Touch listener that forwards every event on the view to a SwipeGestureDetector.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.view.MotionEvent;
import android.view.View;

import velrato.android.virtuagym.ui.SwipeGestureDetector;

class ClubFinderTouchListener implements View.OnTouchListener {
    final ClubFinder finder;
    final SwipeGestureDetector gestureHandler;

    ClubFinderTouchListener(ClubFinder finder, SwipeGestureDetector gestureHandler) {
        this.finder = finder;
        this.gestureHandler = gestureHandler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The view consumes the event only when the detector reports that it handled it. A false
        // result lets the event reach other handlers.
        return gestureHandler.onTouchEvent(motionEvent);
    }
}
