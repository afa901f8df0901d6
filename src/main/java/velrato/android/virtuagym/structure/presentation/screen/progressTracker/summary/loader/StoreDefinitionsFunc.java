/*
 * Map step in MetricsLoader.loadDefinitions that stores the zipped definitions on the loader and
 * emits true.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.functions.Func1;

class StoreDefinitionsFunc implements Func1<List<BodyMetricDefinition>, Boolean> {

    final MetricsLoader metricsLoader;

    StoreDefinitionsFunc(MetricsLoader metricsLoader) {
        this.metricsLoader = metricsLoader;
    }

    @Override
    public Boolean call(List<BodyMetricDefinition> bodyMetricDefinitions) {

        // Keeps a reference to the received list rather than copying it, and replaces whatever
        // definitions the loader held before.
        metricsLoader.definitions = bodyMetricDefinitions;
        return true;
    }
}
