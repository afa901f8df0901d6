/*
 * An app bar behaviour that lets a nested scroll move the whole coordinator layout instead of only
 * the app bar. While the panel is offset, or when a pull goes down with the app bar at top 0,
 * onNestedPreScroll shifts the parent's top by dy and moves the cover image and toolbar with it.
 * In all other cases the default behaviour runs. On release after such a drag in the opened state,
 * it hands off to ClubFinderAnimator or snaps to top, depending on the last direction. Flings are
 * reported as consumed, and setAnimating can lock scroll handling.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimator;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderClubDetailLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Looked up by id in the parent on the first unlocked pre-scroll. During a drag, stopScroll is
     * called on it so the grid does not scroll at the same time as the panel.
     */
    private RecyclerView servicesGrid;

    /**
     * While true, onNestedPreScroll returns at once and leaves consumed untouched.
     */
    private boolean scrollLocked;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout appbar, MotionEvent ev) {
        return handleInterceptTouch(parent, appbar, ev);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, float velocityX, float velocityY) {
        return blockNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent event) {
        return handleTouchEvent(parent, appBarLayout, event);
    }

    // 0 when the last scroll went up (dy < 0), 1 when it went down (dy > 0)
    private int scrollDirection;

    /**
     * A dy of 0 leaves scrollDirection at its previous value. The release handling then uses the
     * last non-zero step.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed) {

        if (scrollLocked) {
            return;
        }

        if (servicesGrid == null) {
            servicesGrid = (RecyclerView) parent.findViewById(R.id.club_services_grid);
        }

        if (dy < 0) {
            scrollDirection = 0;
        } else if (dy > 0) {
            scrollDirection = 1;
        }

        // The drag path is taken when the user pulls down (dy < 0) with the app bar at top 0, or
        // whenever the panel is already offset from 0.
        boolean scrolled = dy < 0 && appBarLayout.getTop() == 0;
        boolean dragged = parent.getTop() > 0;

        Log.d("Behaviour", "onNestedPreScroll : dy : " + dy);
        Log.d("Behaviour", "onNestedPreScroll : childTop : " + appBarLayout.getTop());
        Log.d("Behaviour", "onNestedPreScroll : coordinatorLayoutTop : " + parent.getTop());

        if (!scrolled && !dragged){
            Log.d("Behaviour", "onNestedPreScroll : scrolled");
            super.onNestedPreScroll(parent, appBarLayout, target, dx, dy, consumed);
        } else {

            Log.d("Behaviour", "onNestedPreScroll : dragged");

            int currentTop = parent.getTop();
            // Subtracting dy moves the panel with the finger. For example, dy -30 at top 100 gives
            // 130. The clamp stops it at 0, so dy 150 at top 100 gives 0.
            int newTop = currentTop - dy;
            if (newTop < 0) {
                newTop = 0;
            }
            parent.setTop(newTop);


            Log.d("Behaviour", "onNestedPreScroll : newTop : " + newTop);

            // The cover image follows at half the offset and the toolbar moves up at twice the
            // offset, capped at 0. At newTop 130, the cover top is 65 and the toolbar top is -260.
            int coverImageTop = Math.round(newTop * .5f);
            int toolbarTop = -Math.round(newTop * 2f);

            Log.d("Behaviour", "onNestedPreScroll : newTop : " + newTop);

            ((ClubFinderClubDetailCoordinatorLayout)parent).coverImage.setTop(coverImageTop);
            toolbarTop = toolbarTop > 0 ? 0 : toolbarTop;
            ((ClubFinderClubDetailCoordinatorLayout)parent).toolbar.setTop(toolbarTop);

            servicesGrid.stopScroll();

        }

        Log.d("Behaviour", "onNestedPreScroll : ----------");

    }

    /**
     * Only in the dragged state (1) does it handle taps. A move is refused. A down counts only if
     * it lands in the overlay's band at the bottom of the app bar (y > app bar height - overlay
     * height), and it dims the overlay to 0.8. The matching up restores alpha 1 and asks
     * ClubFinderAnimator for minimal to full. Every handled event still goes to the default
     * behaviour.
     */
    public boolean handleTouchEvent(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent event) {
        ClubFinderClubDetailCoordinatorLayout layout = (ClubFinderClubDetailCoordinatorLayout) parent;

        if (layout.isDragged()) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startedOnOverlay = event.getY() > appBarLayout.getMeasuredHeight() - layout.coverImageOverlay.getMeasuredHeight();
                if (startedOnOverlay) {
                    layout.coverImageOverlay.setAlpha(0.8f);
                } else {
                    return false;
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP && startedOnOverlay) {
                layout.coverImageOverlay.setAlpha(1f);
                ClubFinderAnimator.getInstance().animateMinimalToFull();
            }
        }

        return super.onTouchEvent(parent, appBarLayout, event);
    }

    /**
     * Records whether this gesture's down landed on the overlay, so the up acts only when both
     * ends belong to the same tap.
     */
    private boolean startedOnOverlay;

    /**
     * It never steals the gesture on its own, and the result is the default interception. On an up
     * in the opened state with the panel still offset, direction 0 restores the animation state
     * through ClubFinderAnimator and direction 1 snaps the panel to top.
     */
    public boolean handleInterceptTouch(CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {
        ClubFinderClubDetailCoordinatorLayout layout = (ClubFinderClubDetailCoordinatorLayout) parent;

        boolean up = event.getAction() == MotionEvent.ACTION_UP;

        // Restore to top if dragged and released
        if (up && layout.isOpened()) {
            boolean releaseAfterDrag = parent.getTop() > 0;
            Log.d("Behaviour", "onInterceptTouchEvent : up : true");
            if (releaseAfterDrag) {
                Log.d("Behaviour", "onInterceptTouchEvent : releaseAfterDrag");

                if (scrollDirection == 0) {
                    ClubFinderAnimator.getInstance().restoreAnimationState();
                } else if (scrollDirection == 1) {
                    layout.animateToTop();
                }
            }
        }

        boolean result = super.onInterceptTouchEvent(parent, child, event);

        return result;
    }

    /**
     * Returning true reports every fling as consumed, so the scrolling child does not fling.
     */
    public boolean blockNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY) {
        return true;
    }

    /**
     * Pass true to freeze nested pre-scroll handling while an animation moves the views, and false
     * to release it.
     */
    public void setAnimating(boolean scrollLocked) {
        this.scrollLocked = scrollLocked;
    }
}
