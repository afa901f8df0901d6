package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.af;
import rx.ag;
import rx.schedulers.Schedulers;

/**
 * Requests the latest stored metric for each key from the repository and emits the results as one
 * list.
 */
class MetricsOnSubscribe implements af<List<BodyMetric>> {

    final MetricsLoader metricsLoader;
    private String[] keys;

    public MetricsOnSubscribe(MetricsLoader metricsLoader, String... keys) {
        this.metricsLoader = metricsLoader;
        this.keys = keys;
    }

    @Override
    public void a(final ag<? super List<BodyMetric>> subscriber) {
        final rx.o<List<BodyMetric>> combinedObservable = rx.o.a(buildMetricObservables(keys), new ToMetricListFunc(this));

        combinedObservable.a(Schedulers.io());
        combinedObservable.b(Schedulers.io());

        combinedObservable.a(new MetricsCallbackAction(this, subscriber));

    }

    private List<rx.o<BodyMetric>> buildMetricObservables(String... keys) {
        List<rx.o<BodyMetric>> requestList = new ArrayList<>();
        // The repository must be injected before subscription, otherwise this throws
        // NullPointerException.
        for (String key : keys) {
            final rx.o<BodyMetric> object = metricsLoader.metricDefinitionRepository.observeLatestByType(key);
            requestList.add(object);
        }
        return requestList;
    }
}
