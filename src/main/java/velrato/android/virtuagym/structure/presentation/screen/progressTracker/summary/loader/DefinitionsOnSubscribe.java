package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.af;
import rx.ag;
import rx.schedulers.Schedulers;

/**
 * Looks up one definition per key and emits them together as a single list to the subscriber.
 */
class DefinitionsOnSubscribe implements af<List<BodyMetricDefinition>> {

    final MetricsLoader metricsLoader;
    private String[] keys;

    public DefinitionsOnSubscribe(MetricsLoader metricsLoader, String... keys) {
        this.metricsLoader = metricsLoader;
        this.keys = keys;
    }

    @Override
    public void a(final ag<? super List<BodyMetricDefinition>> subscriber) {
        // One source per key is combined, and ToDefinitionListFunc gathers the combined values
        // into one list.
        final rx.o<List<BodyMetricDefinition>> combinedObservable = rx.o.a(buildDefinitionObservables(keys), new ToDefinitionListFunc(this));

        combinedObservable.a(Schedulers.io());
        combinedObservable.b(Schedulers.io());
        combinedObservable.a(new DefinitionsCallbackAction(this, subscriber));

    }

    private List<rx.o<BodyMetricDefinition>> buildDefinitionObservables(String... keys) {
        List<rx.o<BodyMetricDefinition>> requestList = new ArrayList<>();
        // Keys are not deduplicated; a repeated key produces a repeated lookup.
        for (String key : keys) {
            final SingleDefinitionOnSubscribe subscribe = new SingleDefinitionOnSubscribe(this, key);
            rx.o<BodyMetricDefinition> object = rx.o.a(subscribe);
            requestList.add(object);
        }
        return requestList;
    }
}
