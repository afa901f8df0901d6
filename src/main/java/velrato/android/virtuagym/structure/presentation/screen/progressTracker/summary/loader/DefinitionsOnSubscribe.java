/*
 * Builds one lookup Observable per metric key and zips them with ToDefinitionListFunc into a
 * single list of definitions in key order. Each result is forwarded to the outer subscriber
 * through DefinitionsCallbackAction. All of this happens inside call, so the lookups run only when
 * the outer Observable is subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

class DefinitionsOnSubscribe implements Observable.OnSubscribe<List<BodyMetricDefinition>> {

    final MetricsLoader metricsLoader;
    private String[] keys;

    public DefinitionsOnSubscribe(MetricsLoader metricsLoader, String... keys) {
        this.metricsLoader = metricsLoader;
        this.keys = keys;
    }

    @Override
    public void call(final Subscriber<? super List<BodyMetricDefinition>> subscriber) {
        // zip emits only after every per-key source has produced a value, so a single key that
        // emits nothing holds back the whole list.
        final Observable<List<BodyMetricDefinition>> combinedObservable = Observable.zip(buildDefinitionObservables(keys), new ToDefinitionListFunc(this));

        combinedObservable.observeOn(Schedulers.io());
        combinedObservable.subscribeOn(Schedulers.io());
        combinedObservable.subscribe(new DefinitionsCallbackAction(this, subscriber));

    }

    /**
     * Gives each key its own SingleDefinitionOnSubscribe, which reads the definition database
     * through the shared loader; the list order matches the order of keys.
     */
    private List<Observable<BodyMetricDefinition>> buildDefinitionObservables(String... keys) {
        List<Observable<BodyMetricDefinition>> requestList = new ArrayList<>();
        for (String key : keys) {
            final SingleDefinitionOnSubscribe subscribe = new SingleDefinitionOnSubscribe(this, key);
            Observable<BodyMetricDefinition> object = Observable.create(subscribe);
            requestList.add(object);
        }
        return requestList;
    }
}
