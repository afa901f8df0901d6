/*
 * Checks ClubOpeningHours.getTodayText against today's weekday converted from Calendar numbering
 * to API numbering.
 */
package velrato.android.virtuagym.structure.domain.api.club;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;

/** Today's opening text of my club and the finder: the API's days run Monday 1 to Sunday 7. */
@RunWith(RobolectricTestRunner.class)
public class ClubOpeningHoursTest {

    @Test
    public void todayTextReadsTodaysApiDay() {
        // Calendar: Sunday 1 .. Saturday 7; the API: Monday 1 .. Sunday 7.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // Wraps Sunday to Monday: today 7 gives 7 % 7 + 1 = 1. For today, Calendar Sunday 1 maps
        // to (1 + 5) % 7 + 1 = 7.
        int tomorrow = today % 7 + 1;

        // Equal start and end times on today's day read as open all day.
        assertEquals("Open 24 hours today", new ClubOpeningHours(Arrays.asList(period(today, "08:00", "08:00"))).getTodayText());
        assertEquals("Closed", new ClubOpeningHours(Arrays.asList(period(tomorrow, "08:00", "08:00"))).getTodayText());
        // A null period list reads as closed, like a list without today.
        assertEquals("Closed", new ClubOpeningHours(null).getTodayText());
    }

    /**
     * Builds one opening period for an API day number with start and end times.
     */
    static ClubOpeningPeriodJsonModel period(int day, String start, String end) {
        ClubOpeningPeriodJsonModel period = new ClubOpeningPeriodJsonModel();
        period.day = day;
        period.startTime = start;
        period.endTime = end;
        return period;
    }
}
