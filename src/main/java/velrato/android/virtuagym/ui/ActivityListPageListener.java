/*
 * Keeps the activity list's title in step with a day pager while the user swipes. From the
 * changing page offset it works out when a drag passes the middle of a page and in which
 * direction. It then shows the previous or next day's title, or undoes that if the drag turns
 * back. Page selection and the idle state clear this tracking, and selection also sets the list's
 * currentDate.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentActivity;
import mobidapt.android.common.util.Logger;
import mobidapt.android.view.PageChangeListener;

class ActivityListPageListener implements PageChangeListener {
    /**
     * leftPage and rightPage hold the neighbour day whose title was shown during the swipe. The
     * code never sets both at once, so a reverse crossing knows to restore the page's own title.
     */
    private CalendarDay leftPage;
    public float lastOffset;
    private CalendarDay rightPage;
    public float scrollDelta;
    final ActivityList activityList;
    String[] stateNames;

    ActivityListPageListener(ActivityList activityList) {
        this.activityList = activityList;
        this.stateNames = new String[]{"IDLE", "DRAGGING", "SETTLING"};
    }

    @Override
    public void onPageScrolled(Object page, float offset, int offsetPx) {
        // A zero lastOffset occurs at first and whenever the last callback sat on a page boundary.
        // It takes the current offset, so this callback cannot count as a crossing.
        if (this.lastOffset == 0.0f) {
            this.lastOffset = offset;
        }
        // Update the title as soon as the scroll passes the middle of the page
        if (this.lastOffset > 0.5d && offset < 0.5d && this.scrollDelta > 0.0f) {
            Logger.debug("ActivityList", "onPageScrolled: TRIGGER: TO LEFT");
            // Example: offsets 0.6 then 0.4, with a positive delta from the earlier callback, form
            // a leftward crossing. If rightPage is set, an earlier rightward crossing is undone.
            // Otherwise the previous day's title is shown.
            if (this.rightPage == null) {
                this.leftPage = ((CalendarDay) page).previousDay();
                this.activityList.updateTitle(this.leftPage);
            } else {
                Logger.debug("ActivityList", "onPageScrolled: TRIGGER: SCROLL BACK TO LEFT");
                this.activityList.updateTitle((CalendarDay) page);
                this.rightPage = null;
            }
        } else if (this.lastOffset < 0.5d && offset > 0.5d && this.scrollDelta < 0.0f) {
            Logger.debug("ActivityList", "onPageScrolled: TRIGGER: TO RIGHT");
            if (this.leftPage == null) {
                this.rightPage = ((CalendarDay) page).nextDay();
                this.activityList.updateTitle(this.rightPage);
                this.activityList.getActivity().supportInvalidateOptionsMenu();
            } else {
                Logger.debug("ActivityList", "onPageScrolled: TRIGGER: SCROLL BACK TO RIGHT");
                this.activityList.updateTitle((CalendarDay) page);
                this.leftPage = null;
            }
        }
        // scrollDelta is updated after the checks, so the tests above use the direction seen at
        // the previous callback. A positive value means the offset is shrinking.
        this.scrollDelta = this.lastOffset - offset;
        this.lastOffset = offset;
        Logger.debug("ActivityList", "onPageScrolled " + page + " offset=" + (Math.round(100.0f * offset) / 100.0f) + ", px=" + offsetPx + ", scrolling " + (this.scrollDelta < 0.0f ? "LEFT" : "RIGHT"));
    }

    @Override
    public void onPageSelected(Object obj) {
        Logger.debug("ActivityList", "onPageSelected " + obj);
        // Selection commits the page: the swipe tracking is dropped and currentDate becomes the
        // selected day.
        this.scrollDelta = 0.0f;
        this.rightPage = null;
        this.leftPage = null;
        this.activityList.updateTitle((CalendarDay) obj);
        this.activityList.currentDate = (CalendarDay) obj;
        FragmentActivity activity = this.activityList.getActivity();
        // The fragment may not be attached to an activity at this point, so the menu refresh is
        // guarded.
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // state is used as an index into stateNames, so it is expected to be 0 to 2. State 0
        // (IDLE) clears the swipe tracking but leaves lastOffset as it is.
        Logger.debug("ActivityList", "state " + this.stateNames[state]);
        if (state == 0) {
            this.scrollDelta = 0.0f;
            this.rightPage = null;
            this.leftPage = null;
        }
    }
}
