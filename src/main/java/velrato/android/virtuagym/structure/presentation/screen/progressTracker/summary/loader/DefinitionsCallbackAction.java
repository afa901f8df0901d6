package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.ag;

/**
 * Hands the finished definition list unchanged to the subscriber given by DefinitionsOnSubscribe.
 * The raw type means the element type is not checked at compile time.
 */
class DefinitionsCallbackAction implements rx.b.b_2<List<BodyMetricDefinition>> {
    final DefinitionsOnSubscribe definitionsOnSubscribe;
    final ag subscriber;

    DefinitionsCallbackAction(DefinitionsOnSubscribe definitionsOnSubscribe, ag subscriber) {
        this.definitionsOnSubscribe = definitionsOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void a(List<BodyMetricDefinition> bodyMetricDefinitions) {
        subscriber.a(bodyMetricDefinitions);
    }
}
