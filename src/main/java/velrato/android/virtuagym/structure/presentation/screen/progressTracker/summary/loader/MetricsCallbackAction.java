package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.ag;

/**
 * Hands the combined metric list unchanged to the subscriber given by MetricsOnSubscribe.
 */
class MetricsCallbackAction implements rx.b.b_2<List<BodyMetric>> {
    final MetricsOnSubscribe metricsOnSubscribe;
    final ag subscriber;

    MetricsCallbackAction(MetricsOnSubscribe metricsOnSubscribe, ag subscriber) {
        this.metricsOnSubscribe = metricsOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void a(List<BodyMetric> bodyMetrics) {
        subscriber.a(bodyMetrics);
    }
}
