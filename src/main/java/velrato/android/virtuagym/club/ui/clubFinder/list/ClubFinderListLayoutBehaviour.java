/*
 * Drives both the list panel's slide and the app bar's collapse from one stream of scroll and
 * touch events. A nested pre-scroll either moves the whole coordinator layout by changing its top
 * or, once the panel sits at the top, passes the scroll on to the normal app bar handling. Each
 * call records the scroll direction and which mode ran. When the finger lifts, that record picks
 * the follow-up: either a fling of the app bar plus a navigation state push, or a panel animation
 * through ClubFinderAnimator.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimator;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderNavigation;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderListLayoutBehaviour extends AppBarLayout.Behavior {

    private static final int TOUCH_UP = 0;
    private static final int TOUCH_DOWN = 1;

    private static final int SCROLL_UP = 0;
    private static final int SCROLL_DOWN = 1;

    private RecyclerView recyclerView;

    /**
     * TOUCH_DOWN after the panel itself was moved, TOUCH_UP after the scroll went to the app bar;
     * read when the finger lifts.
     */
    private int touchState;
    /**
     * Only updated for a nonzero dy, so it keeps the last real direction.
     */
    private int scrollDirection;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return interceptTouch(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return handleTouch(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        if(recyclerView == null) {
            recyclerView = (RecyclerView) coordinatorLayout.findViewById(R.id.club_finder_list);
        }
        if(dy < 0) {
            scrollDirection = SCROLL_UP;
        } else if(dy > 0) {
            scrollDirection = SCROLL_DOWN;
        }
        // Example: panel at top 300 and dy = 50 gives newTop 250; panel and app bar both at 0 with
        // dy = -40 gives 40; panel at 30 with dy = 50 clamps to 0.
        boolean shouldFoldUp = dy < 0 && child.getTop() == 0 && coordinatorLayout.getTop() == 0;
        boolean shouldUnfold = coordinatorLayout.getTop() > 0;
        if(shouldFoldUp || shouldUnfold) {
            // Move the whole list layout instead of scrolling its content
            touchState = TOUCH_DOWN;
            int newTop = coordinatorLayout.getTop() - dy;
            if(newTop < 0) {
                newTop = 0;
            }
            coordinatorLayout.setTop(newTop);
            // Stops any running list fling, so the content does not scroll while the panel moves.
            recyclerView.stopScroll();
        } else if(coordinatorLayout.getTop() == 0) {
            touchState = TOUCH_UP;
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    public boolean interceptTouch(CoordinatorLayout parent, AppBarLayout abl, MotionEvent ev) {
        // A release is intercepted unless the panel is at the top and the app bar rests fully
        // expanded or fully collapsed, so in-between states reach handleTouch and get settled.
        if(ev.getAction() == MotionEvent.ACTION_UP) {
            boolean onTop = parent.getTop() == 0 && abl.getTop() == 0;
            boolean collapsed = parent.getTop() == 0 && abl.getTop() == -abl.getHeight();
            if (onTop || collapsed) {
                return false;
            } else {
                return true;
            }
        } else {
            /* Default handling for other touch events */
            return super.onInterceptTouchEvent(parent, abl, ev);
        }
    }

    public boolean handleTouch(CoordinatorLayout parent, AppBarLayout abl, MotionEvent ev) {
        ClubFinderAnimator animator = ClubFinderAnimator.getInstance();
        if(ev.getAction() == MotionEvent.ACTION_UP && touchState == TOUCH_UP) {
            ClubFinderNavigation navigation = ClubFinderNavigation.getInstance();
            if(scrollDirection == SCROLL_UP) {
                // With an app bar 200 px tall, a scroll up flings at -1350 and a scroll down
                // flings at 90; the super call below still runs for every event.
                float velocitySpeed = -abl.getHeight() * 0.45f * 15.0f;
                onNestedFling(parent, abl, null, 0, velocitySpeed, false);
                navigation.pushState(2);
            } else if(scrollDirection == SCROLL_DOWN) {
                float velocitySpeed = abl.getHeight() * 0.45f;
                onNestedFling(parent, abl, null, 0, velocitySpeed, true);
                navigation.pushState(1);
            }
        } else if(ev.getAction() == MotionEvent.ACTION_UP && touchState == TOUCH_DOWN) {
            if(scrollDirection == SCROLL_UP) {
                animator.animateToMinimal();
            } else if(scrollDirection == SCROLL_DOWN) {
                animator.animateListToTopOnly();
            }
        }
        return super.onTouchEvent(parent, abl, ev);
    }

}
