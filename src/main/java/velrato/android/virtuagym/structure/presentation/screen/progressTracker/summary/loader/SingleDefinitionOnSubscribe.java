package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.af;
import rx.ag;

/**
 * Looks up the definition for a single key through the loader's definition database.
 */
class SingleDefinitionOnSubscribe implements af<BodyMetricDefinition> {

    final DefinitionsOnSubscribe definitionsOnSubscribe;
    final String key;

    SingleDefinitionOnSubscribe(DefinitionsOnSubscribe definitionsOnSubscribe, String key) {
        this.definitionsOnSubscribe = definitionsOnSubscribe;
        this.key = key;
    }

    @Override
    public void a(ag<? super BodyMetricDefinition> subscriber) {
        // On InvalidCursorException the stack trace is printed, and nothing is passed to the
        // subscriber for this key.
        try {
            subscriber.a(definitionsOnSubscribe.metricsLoader.definitionDatabase.findByType(key));
        } catch (InvalidCursorException e) {
            e.printStackTrace();
        }
    }
}
