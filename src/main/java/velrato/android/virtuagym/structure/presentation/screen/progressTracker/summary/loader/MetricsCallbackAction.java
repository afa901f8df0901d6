/*
 * Forwards each combined metric list from the zip in MetricsOnSubscribe to the outer subscriber.
 * This is how the Observable from MetricsLoader.fetchMetrics emits.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.Subscriber;
import rx.functions.Action1;

class MetricsCallbackAction implements Action1<List<BodyMetric>> {
    final MetricsOnSubscribe metricsOnSubscribe;
    final Subscriber subscriber;

    MetricsCallbackAction(MetricsOnSubscribe metricsOnSubscribe, Subscriber subscriber) {
        this.metricsOnSubscribe = metricsOnSubscribe;
        this.subscriber = subscriber;
    }

    /**
     * Only onNext is called here; the outer subscriber gets no completion from this action.
     */
    @Override
    public void call(List<BodyMetric> bodyMetrics) {
        subscriber.onNext(bodyMetrics);
    }
}
