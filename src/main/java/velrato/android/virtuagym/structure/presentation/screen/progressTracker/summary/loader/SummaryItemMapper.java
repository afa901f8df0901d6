/*
 * Turns one BodyMetric into a BodyCompositionListItem holding the definition's name as its label,
 * the formatted value, and the color chosen by the inherited getColorForMetric. It looks the
 * definition up by the metric's type in the definition database on every call.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;

public class SummaryItemMapper extends MetricColorProvider {

    BodyMetricDefinitionManager bodyMetricDefinitionDatabase;
    BodyMetricValueFormatter progressTrackerFormatter;
    BodyMetricFormatter metricRepository;

    /**
     * Returns null instead of throwing when the lookup raises InvalidCursorException or a
     * formatter raises IllegalArgumentException; the exception is logged. Example: a "fat" metric
     * yields its definition name, its formatted value and R.color.fat.
     */
    public BodyCompositionListItem createItem(BodyMetric metric) {
        BodyCompositionListItem item = null;
        try {
            final BodyMetricDefinition definition = bodyMetricDefinitionDatabase.findByType(metric.getType());
            final String value = progressTrackerFormatter.format(metric, definition);
            final String label = definition.getName();
            final int color = getColorForMetric(metric.getType());
            // Runs after the value string is built, so nothing this call does to the metric
            // reaches the value already formatted.
            metricRepository.convertToUnit(metric, definition);
            item = new BodyCompositionListItem(label, value, color);
        } catch (InvalidCursorException | IllegalArgumentException e) {
            AppLogger.logException(e);
        }
        return item;
    }

}
