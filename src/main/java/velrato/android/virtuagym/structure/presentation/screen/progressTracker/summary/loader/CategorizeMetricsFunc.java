/*
 * Sorts a freshly loaded list of body metrics into the loader's three lists and skips null
 * entries. It returns true so that it can serve as a map step in MetricsLoader's loading chain.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.functions.Func1;

class CategorizeMetricsFunc implements Func1<List<BodyMetric>, Boolean> {

    final MetricsLoader metricsLoader;

    CategorizeMetricsFunc(MetricsLoader metricsLoader) {
        this.metricsLoader = metricsLoader;
    }

    @Override
    public Boolean call(List<BodyMetric> bodyMetrics) {
        // Example: "fat" goes into chartMetrics, bodyCompositionMetrics and metrics; "bodywater"
        // goes into chartMetrics and metrics; "weight" goes only into metrics. The lists are
        // appended to, so the loader clears them before each load.
        for (final BodyMetric metric : bodyMetrics) {
            if (metric != null) {
                final String metricType = metric.getType();
                if (MetricsLoader.CHART_KEYS.contains(metricType)) {
                    metricsLoader.chartMetrics.add(metric);
                }
                if (MetricsLoader.BODY_COMPOSITION_KEYS.contains(metricType)) {
                    metricsLoader.bodyCompositionMetrics.add(metric);
                }
                metricsLoader.metrics.add(metric);
            }
        }
        return true;
    }
}
