/*
 * Turns a stored body metric into display text. The value is first converted to the definition's
 * unit, then shown either as a clock-style duration or as a number followed by the unit label.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

public class BodyMetricValueFormatter {

    DurationFormatter durationFormatter;
    BodyMetricFormatter valueCalculator;

    public String format(BodyMetric metric, BodyMetricDefinition definition) {
        float duration = valueCalculator.convertToUnit(metric, definition);
        switch (definition.getUnitType()) {
            case DURATION:
                return durationFormatter.format(duration, DurationPattern.H_M_S_HS);
            default:
                // The increment's format must use the float as its first argument so that the
                // appended %s receives the label; for example "%.1f" with the label "kg" turns
                // 72.5 into "72.5 kg".
                String pattern = definition.getIncrement().getFormat() + " %s";
                String unitLabel = valueCalculator.getUnitLabel(definition);
                return String.format(pattern, duration, unitLabel);
        }
    }
}
