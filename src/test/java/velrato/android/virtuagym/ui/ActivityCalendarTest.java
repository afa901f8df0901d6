package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import mobidapt.android.common.util.DateHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.testing.ServerRule;

/** J10: the calendar opens on this month, shows a day's exercises as icons, and a day's tap opens that day in the planner. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void opensOnThisMonthWithIconsAndOpensATappedDay() throws Exception {
        MainActivity activity = logInDemo();
        long today = DateHelper.getStartOfDay(System.currentTimeMillis());
        long noon = today + 12 * 60 * 60 * 1000L;
        long done = Virtuagym.database.instantiateActivity(2, noon, false, 75f);
        Virtuagym.database.markSingleActivityInstanceDoneNotDone(done, true, 75f, -1);
        Virtuagym.database.instantiateActivity(5, noon, false, 75f);

        activity.switchContent(ActivityCalendar.class, null, true, false);
        ShadowLooper.idleMainLooper();
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(new Date()), activity.getSupportActionBar().getTitle().toString());
        ActivityCalendar calendar = (ActivityCalendar) shown(activity);
        View day = dayView(calendar, today);
        waitFor(() -> calendar.getDayViewHolder(day).icons != null);

        Set<Object> icons = new HashSet<>();
        for (ImageView icon : calendar.getDayViewHolder(day).icons) {
            icons.add(icon.getTag());
        }
        assertEquals(new HashSet<>(Arrays.asList("strength", "cardio", null)), icons);

        day.performClick();
        waitFor(() -> shown(activity) instanceof ActivityList, 50);
        ActivityList planner = (ActivityList) shown(activity);
        waitFor(() -> ActivityListTest.rows(planner) == 2);
        assertEquals(new CalendarDay(), planner.pagerAdapter.getCurrentDate());
    }

    /** The cell of the day in the shown month. */
    static View dayView(ActivityCalendar calendar, long day) {
        CalendarPagerAdapter pages = ReflectionHelpers.getField(calendar, "pagerAdapter");
        ViewGroup month = pages.getMonthView(1);
        for (int week = 1; week <= 6; week++) {
            for (int weekday = 0; weekday < 7; weekday++) {
                View cell = ((ViewGroup) month.getChildAt(week)).getChildAt(weekday);
                if (Long.valueOf(day).equals(calendar.getDayViewHolder(cell).dateView.getTag())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no cell of " + day);
    }
}
