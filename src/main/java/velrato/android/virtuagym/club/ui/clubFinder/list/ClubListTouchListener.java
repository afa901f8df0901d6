/*
 * Forwards every touch on the app bar to its GestureDetector and returns the detector's result, so
 * the event counts as handled whenever ClubListGestureListener consumes it.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ClubListTouchListener implements View.OnTouchListener {

    final ClubFinderList fragment;
    final GestureDetector detector;

    ClubListTouchListener(ClubFinderList list, GestureDetector gestureDetector) {
        fragment = list;
        detector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
