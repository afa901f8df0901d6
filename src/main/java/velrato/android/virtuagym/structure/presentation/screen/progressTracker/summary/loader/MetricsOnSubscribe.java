/*
 * Fetches the latest metric for each key from the repository and zips the per-key Observables with
 * ToMetricListFunc into one list in key order. Each list is passed on through
 * MetricsCallbackAction. The work starts only when the outer Observable from
 * MetricsLoader.fetchMetrics is subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

class MetricsOnSubscribe implements Observable.OnSubscribe<List<BodyMetric>> {

    final MetricsLoader metricsLoader;
    private String[] keys;

    public MetricsOnSubscribe(MetricsLoader metricsLoader, String... keys) {
        this.metricsLoader = metricsLoader;
        this.keys = keys;
    }

    @Override
    public void call(final Subscriber<? super List<BodyMetric>> subscriber) {
        // zip pairs up the items from every key and emits only when each source has produced its
        // next item.
        final Observable<List<BodyMetric>> combinedObservable = Observable.zip(buildMetricObservables(keys), new ToMetricListFunc(this));

        combinedObservable.observeOn(Schedulers.io());
        combinedObservable.subscribeOn(Schedulers.io());

        combinedObservable.subscribe(new MetricsCallbackAction(this, subscriber));

    }

    /**
     * Reads the repository through the shared loader, so MetricsLoader must have been injected
     * before anything subscribes.
     */
    private List<Observable<BodyMetric>> buildMetricObservables(String... keys) {
        List<Observable<BodyMetric>> requestList = new ArrayList<>();
        for (String key : keys) {
            final Observable<BodyMetric> object = metricsLoader.metricDefinitionRepository.observeLatestByType(key);
            requestList.add(object);
        }
        return requestList;
    }
}
