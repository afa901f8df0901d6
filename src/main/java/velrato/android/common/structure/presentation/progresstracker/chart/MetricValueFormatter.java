/*
 * Builds the text for a change in a metric's value. The sign and the value, formatted by unit
 * type, run together, followed by a space and the date range description.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationPattern;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRange;

/**
 * Formats a value change with its sign, followed by the description of the date range.
 */
public class MetricValueFormatter {

    DurationFormatter timeFormatter;

    public String format(float value, DateRange dateRange, BodyMetricDefinition metric) {
        String valueFormat;
        String rangeHint = dateRange.getDescription();

        String sign;
        switch (metric.getUnitType()) {
            case DURATION:
                // Durations format the absolute value and add the sign here, so -90 becomes "-"
                // before the formatted 90, and zero gets no sign.
                sign = value > 0.0f ? "+" : value < 0.0f ? "-" : "";
                valueFormat = timeFormatter.format(Math.abs(value), DurationPattern.H_M_S_HS);
                break;
            default:
                // Only "+" is added here; a negative value keeps the minus that String.format
                // writes using the increment's format string.
                sign = value > 0.0f ? "+" : "";
                valueFormat = String.format(metric.getIncrement().getFormat(), value);
        }

        return String.format("%s%s %s",
                sign,
                valueFormat,
                rangeHint
        );
    }
}
