/*
 * Clean task for body metric definitions that calls insertDefaults on the injected manager and
 * subscribes a ClearSyncSubscriber, keyed by a CacheKey rather than a SyncType, to the result.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CleanBodymetricDefinitions extends CleanTask {

    @Inject BodyMetricDefinitionManager bodymetricDefinitionDeleter;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        executeSync(new ClearSyncSubscriber(subscriber, "clean bodymetric definitions", CacheKey.BODYMETRIC_DEFINITION));

    }

    private void executeSync(TimedSubscriber subscriber) {
        // Nothing is done until this subscribe; the manager's result is handed straight to the
        // timed subscriber.
        bodymetricDefinitionDeleter.insertDefaults().subscribe(subscriber);
    }

}
