package velrato.android.virtuagym.db;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's spoken warnings: every warning moment is reached once as the count goes down. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInfoTest {

    /** The record as the database helper builds it, before its fields are read in. */
    private static ActivityInfo create() throws Exception {
        Constructor<ActivityInfo> constructor = ActivityInfo.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    @Test
    public void warningMomentsFollowEachOtherDown() throws Exception {
        ActivityInfo reps = create();
        reps.activityType = 1;
        reps.reps = new int[]{45};
        reps.start();
        List<Integer> repMoments = new ArrayList<>();
        while (reps.getRemaining() > 0) {
            reps.decrementRemaining();
            if (reps.isAtWarningMoment()) {
                repMoments.add(reps.getRemaining());
            }
        }
        assertEquals("[40, 30, 20, 15, 10]", repMoments.toString());

        ActivityInfo timed = create();
        timed.activityType = 0;
        timed.duration = 130;
        timed.start();
        List<Integer> timeMoments = new ArrayList<>();
        while (timed.remainingSeconds > 0) {
            timed.remainingSeconds--;
            if (timed.isAtWarningMoment()) {
                timeMoments.add(timed.remainingSeconds);
            }
        }
        assertEquals("[120, 90, 60, 45, 30, 10]", timeMoments.toString());
    }
}
