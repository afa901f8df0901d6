/*
 * Turns each body metric into a chart segment. It finds the definition for the metric's type,
 * converts the value to the definition's unit, rounds it with the increment's format string, and
 * picks the colour through the inherited getColorForMetric. When a lookup throws
 * InvalidCursorException, the stack trace is printed and null is returned. buildEntryList drops
 * those nulls, so the result can be shorter than the input.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.picker.Increment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.CompositionValue;

import java.util.ArrayList;
import java.util.List;

class ChartEntryBuilder extends MetricColorProvider {

    /**
     * Both fields are set by member injection after construction.
     */
    BodyMetricDefinitionManager metricRepository;
    BodyMetricFormatter calculator;

    /**
     * Delegates to buildEntryList; the returned ArrayList is new and mutable, which
     * BodyCompositionChartPresenter relies on when it appends its remainder item.
     */
    public List<CompositionValue> buildEntries(List<BodyMetric> metrics) {
        return buildEntryList(metrics);
    }

    public List<CompositionValue> buildEntryList(List<BodyMetric> metrics) {
        List<CompositionValue> entries = new ArrayList<>();

        for (BodyMetric metric : metrics) {
            CompositionValue item = buildEntry(metric);
            if (item != null) {
                entries.add(item);
            }
        }

        return entries;
    }

    @NonNull
    public CompositionValue buildEntry(BodyMetric newestEntry) {
        try {
            BodyMetricDefinition definition = metricRepository.findByType(newestEntry.getType());
            String metricName = definition.getName();
            // The value is converted into the definition's unit before rounding, so the rounding
            // precision applies to the displayed unit.
            float value = calculator.convertToUnit(newestEntry, definition);
            float roundedValue = roundToIncrement(definition.getIncrement(), value);
            int color = getColorForMetric(newestEntry.getType());

            return new CompositionValue(metricName, roundedValue, color);
        } catch (InvalidCursorException e) {
            e.printStackTrace();
        }

        return null;
    }

    private float roundToIncrement(Increment increment, float value) {
        // The value is formatted with the increment's format under the default locale, which may
        // produce a comma; that comma is replaced so Float.parseFloat accepts it, e.g. "72,5"
        // becomes 72.5.
        String newValue = String.format(increment.getFormat(), value).replace(",", ".");
        return Float.parseFloat(newValue);
    }
}
