/*
 * Combiner for the zip in MetricsOnSubscribe that casts each per-key result to BodyMetric and
 * collects the results into a list.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.functions.FuncN;

class ToMetricListFunc implements FuncN {
    final MetricsOnSubscribe metricsOnSubscribe;

    ToMetricListFunc(MetricsOnSubscribe metricsOnSubscribe) {
        this.metricsOnSubscribe = metricsOnSubscribe;
    }

    /**
     * One argument arrives per key, in key order, so with METRIC_KEYS index 0 holds the weight
     * metric and index 4 the body-water metric.
     */
    @Override
    public Object call(Object... args) {
        return toMetricList(args);
    }

    /**
     * This is used in the combined Observable to build up a List from all returned items
     */
    public List<BodyMetric> toMetricList(Object... args) {
        List<BodyMetric> requestList = new ArrayList<>();
        for (Object arg : args) {
            // Null entries are kept here and filtered out later by CategorizeMetricsFunc; an
            // argument of any other type throws ClassCastException.
            requestList.add((BodyMetric) arg);
        }
        return requestList;
    }
}
