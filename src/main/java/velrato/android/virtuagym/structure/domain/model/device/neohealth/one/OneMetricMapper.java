/*
 * Converts a DailySummary from the One tracker into BodyMetric objects, one metric type per
 * method, each dated with the summary's date. Every mapping goes through createMetric. It returns
 * null for values of zero or below and when an InvalidCursorException occurs, so callers must
 * handle null. Sleep combines the morning minutes of one summary with the evening minutes of
 * another.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one;

import android.support.annotation.Nullable;

import javax.inject.Inject;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.DailySummary;

public class OneMetricMapper {

    @Inject
    BodyMetricCalculator bodyMetricCalculator;
    @Inject
    BodyMetricDefinitionManager definitionManager;

    @Nullable
    public BodyMetric mapSteps(DailySummary dailySummary) {
        return createMetric("steps", dailySummary.getTotalSteps(), dailySummary.getDate());
    }

    @Nullable
    public BodyMetric mapStepsDistance(DailySummary dailySummary) {
        return createMetric("steps_distance", dailySummary.getDistance(), dailySummary.getDate());
    }

    @Nullable
    public BodyMetric mapStepsKcal(DailySummary dailySummary) {
        return createMetric("steps_kcal", dailySummary.getCalories(), dailySummary.getDate());
    }

    @Nullable
    public BodyMetric mapHoursActive(DailySummary dailySummary) {
        return createMetric("hours_active", dailySummary.getDurationHours(), dailySummary.getDate());
    }

    @Nullable
    public BodyMetric mapSleepHours(DailySummary dailySummaryAM, DailySummary dailySummaryPM) {
        if (!hasSleepMinutes(dailySummaryAM, dailySummaryPM)) {
            return null;
        }

        // Example: 300 AM minutes plus 150 PM minutes gives 450 / 60 = 7.5 hours; the date comes
        // from the AM summary.
        float hours = (dailySummaryAM.getSleepMinutesAM() + dailySummaryPM.getSleepMinutesPM()) / 60.0f;

        return createMetric("hours_sleep", hours, dailySummaryAM.getDate());
    }

    private boolean hasSleepMinutes(DailySummary dailySummaryAM, DailySummary dailySummaryPM) {
        // Only one side needs non-zero minutes, so a night with only evening minutes still yields
        // a metric.
        boolean hasAMMinutes = dailySummaryAM.getSleepMinutesAM() != 0;
        boolean hasPMMinutes = dailySummaryPM.getSleepMinutesPM() != 0;

        return hasAMMinutes || hasPMMinutes;
    }

    @Nullable
    private BodyMetric createMetric(String newType, float value, Timestamp timestamp) {
        BodyMetric newMetric = null;
        // Zero or negative readings produce no metric, so an empty day leaves no entry.
        if (value <= 0) {
            return newMetric;
        }

        try {
            // The definition is looked up by its type key, such as steps or hours_sleep, on every
            // call.
            BodyMetricDefinition newMetricDefinition = definitionManager.findByType(newType);
            newMetric = bodyMetricCalculator.createAutoBodyMetric(newMetricDefinition, value, timestamp);
        } catch (InvalidCursorException e) {
            e.printStackTrace();
        }

        return newMetric;
    }
}
