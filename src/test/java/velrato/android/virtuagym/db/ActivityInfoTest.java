package velrato.android.virtuagym.db;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

/** The player's spoken warnings: every warning moment is reached once as the count goes down; the weight a set starts with. */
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

    /** Read from its definition alone, as the preview player reads it, a record takes the definition's rests. */
    @Test
    public void definitionGivesItsRests() throws Exception {
        MatrixCursor definition = new MatrixCursor(new String[]{"actdefid", "name", "def_reps", "def_duration", "still", "video",
                "youtube_id", "thumbnail", "met", "activitytype", "usesweights", "hasdistance", "readonly", "pro",
                "rest_period", "rest_after_exercise"});
        definition.addRow(new Object[]{"7", "Curl", new byte[0], 0, null, null, null, null, 3f, 1, 1, 0, 0, 0, 20, 60});
        definition.moveToFirst();
        ActivityInfo info = ActivityInfo.fromCursor(definition);
        assertEquals(20, info.getRestPeriod());
        assertEquals(60, info.getRestAfterExercise());
    }

    /** A set without weight takes the set before it; the first, with nothing before it, the default step. */
    @Test
    public void setWithoutWeightTakesTheOneBefore() throws Exception {
        ActivityInfo info = create();
        info.usesWeights = true;
        info.weights = new float[]{0f, 0f};
        assertEquals(ActivityDefinition.stepMet, info.getWeight(0), 0f);
        info.weights = new float[]{20f, 25f, 0f};
        assertEquals(25f, info.getWeight(2), 0f);
    }
}
