/*
 * Turns gestures on the app bar into panel movements. A tap animates the finder to its minimal
 * state. A downward drag goes to the app bar's layout behaviour as a negative nested pre-scroll,
 * which slides the list panel down.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.design.widget.CoordinatorLayout;
import android.view.GestureDetector;
import android.view.MotionEvent;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimator;

class ClubListGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ClubFinderList fragment;

    ClubListGestureListener(ClubFinderList list) {
        super();
        fragment = list;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture, so the detector goes on to report taps and scrolls.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        ClubFinderAnimator.getInstance().animateToMinimal();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is the previous position minus the current one, so it is negative when the
        // finger moves down; upward drags are ignored here.
        if(distanceY < 0) {
            ClubFinderListLayoutBehaviour behaviour = (ClubFinderListLayoutBehaviour) ((CoordinatorLayout.LayoutParams) fragment.mAppBarLayout.getLayoutParams()).getBehavior();
            behaviour.onNestedPreScroll(fragment.mClubFinderListCoordinatorLayout, fragment.mAppBarLayout, null, 0, Math.round(distanceY), new int[]{0,0});
        }
        return true;
    }
}
