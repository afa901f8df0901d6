/*
 * Robolectric tests of the training calendar, run against the local API server. The test stores
 * two exercise instances for today, one marked done, then checks the month title, the day cell's
 * icon tags and paging to the next month and back. Finally it taps today's cell and checks that
 * the planner opens on that day. swipeToNextPage and dayView are static so that other tests can
 * reuse them; ActivityListTest uses swipeToNextPage.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import mobidapt.android.common.util.DateHelper;
import mobidapt.android.view.InfiniteViewPager;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J10: the calendar opens on this month with a day's exercises as icons, pages to the next month and back, and a day's tap opens that day in the planner. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void opensOnThisMonthWithIconsAndOpensATappedDay() throws Exception {
        MainActivity activity = logInDemo();
        long today = DateHelper.getStartOfDay(System.currentTimeMillis());
        long noon = today + 12 * 60 * 60 * 1000L;
        // The instance for definition 2 is marked done and the one for definition 5 is left open,
        // both at noon today.
        long done = Virtuagym.database.instantiateActivity(2, noon, false, 75f);
        Virtuagym.database.markSingleActivityInstanceDoneNotDone(done, true, 75f, -1);
        Virtuagym.database.instantiateActivity(5, noon, false, 75f);

        activity.switchContent(ActivityCalendar.class, null, true, false);
        ShadowLooper.idleMainLooper();
        // The title is the month and year in the default locale, compared with the same format
        // applied to the current date.
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date()), activity.getSupportActionBar().getTitle().toString());
        ActivityCalendar calendar = (ActivityCalendar) shown(activity);
        View day = dayView(calendar, today);
        // The day's icons are filled in later, so the test waits until the holder has them.
        waitFor(() -> calendar.getDayViewHolder(day).icons != null);

        Set<Object> icons = new HashSet<>();
        for (ImageView icon : calendar.getDayViewHolder(day).icons) {
            icons.add(icon.getTag());
        }
        // Compared as a set, so icon order and repeats do not matter; one icon carries no tag.
        assertEquals(new HashSet<>(Arrays.asList("strength", "cardio", null)), icons);

        // a swipe to the next month shows the current-month item, which leads back
        swipeToNextPage((InfiniteViewPager) calendar.getView().findViewById(R.id.pager));
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(next.getTime()), activity.getSupportActionBar().getTitle().toString());
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        // The current-month item is shown only while another month is on screen.
        assertTrue(toolbar.getMenu().findItem(R.id.current_month).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.current_month, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date()), activity.getSupportActionBar().getTitle().toString());
        assertFalse(toolbar.getMenu().findItem(R.id.current_month).isVisible());

        dayView(calendar, today).performClick();
        waitFor(() -> shown(activity) instanceof ActivityList, 50);
        ActivityList planner = (ActivityList) shown(activity);
        waitFor(() -> ActivityListTest.rows(planner) == 2);
        // A fresh CalendarDay is the same value the planner's today item leads to in
        // ActivityListTest, so the tapped cell opened today.
        assertEquals(new CalendarDay(), planner.pagerAdapter.getCurrentDate());
    }

    /** Drags the pager a page to the left and lets it settle, frame by frame. */
    static void swipeToNextPage(InfiniteViewPager pager) {
        // Ten drag steps of a tenth of the width each move the pager one full page to the left.
        // For example, a width of 480 gives -48 px per step.
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        // Lets the pager settle: 50 frames of 16 ms advance the clock by 800 ms, and computeScroll
        // moves the scroller at each frame.
        for (int frame = 0; frame < 50; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            pager.computeScroll();
            ShadowLooper.idleMainLooper();
        }
    }

    /** The cell of the day in the shown month. */
    static View dayView(ActivityCalendar calendar, long day) {
        // The calendar's pager adapter is read by reflection from a field named pagerAdapter.
        CalendarPagerAdapter pages = ReflectionHelpers.getField(calendar, "pagerAdapter");
        ViewGroup month = pages.getMonthView(1);
        // Children 1 to 6 of the month view are searched as weeks of seven cells each, and child 0
        // is skipped.
        for (int week = 1; week <= 6; week++) {
            for (int weekday = 0; weekday < 7; weekday++) {
                View cell = ((ViewGroup) month.getChildAt(week)).getChildAt(weekday);
                // The date view's tag must be a Long equal to the given time, so the time passed
                // in must be the start of the day.
                if (Long.valueOf(day).equals(calendar.getDayViewHolder(cell).dateView.getTag())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no cell of " + day);
    }
}
