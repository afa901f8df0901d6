/*
 * Reduces a list of body metrics to its first element, for use in an Rx map step.
 */
package velrato.android.common.structure.domain.bodymetrics;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import rx.functions.Func1;

class FirstItemFunc implements Func1<List<BodyMetric>, BodyMetric> {

    final BodyMetricsRepository repository;

    FirstItemFunc(BodyMetricsRepository repository) {
        this.repository = repository;
    }

    @Override
    public BodyMetric call(List<BodyMetric> results) {
        // An empty list gives null rather than an exception.
        return results.isEmpty() ? null : results.get(0);
    }
}
