/*
 * Passes each combined definition list from the zipped per-key lookups on to the outer subscriber
 * of DefinitionsOnSubscribe. This is how the Observable built by MetricsLoader.fetchDefinitions
 * emits that list.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.Subscriber;
import rx.functions.Action1;

class DefinitionsCallbackAction implements Action1<List<BodyMetricDefinition>> {
    final DefinitionsOnSubscribe definitionsOnSubscribe;
    final Subscriber subscriber;

    DefinitionsCallbackAction(DefinitionsOnSubscribe definitionsOnSubscribe, Subscriber subscriber) {
        this.definitionsOnSubscribe = definitionsOnSubscribe;
        this.subscriber = subscriber;
    }

    /**
     * Forwards values only, through onNext; this action sends no completion to the subscriber.
     */
    @Override
    public void call(List<BodyMetricDefinition> bodyMetricDefinitions) {
        subscriber.onNext(bodyMetricDefinitions);
    }
}
