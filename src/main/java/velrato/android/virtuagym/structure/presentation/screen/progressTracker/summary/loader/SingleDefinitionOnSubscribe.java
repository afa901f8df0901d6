/*
 * Looks up one metric definition by key through the loader's definition database and emits it as a
 * single item.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.Observable;
import rx.Subscriber;

class SingleDefinitionOnSubscribe implements Observable.OnSubscribe<BodyMetricDefinition> {

    final DefinitionsOnSubscribe definitionsOnSubscribe;
    final String key;

    SingleDefinitionOnSubscribe(DefinitionsOnSubscribe definitionsOnSubscribe, String key) {
        this.definitionsOnSubscribe = definitionsOnSubscribe;
        this.key = key;
    }

    @Override
    public void call(Subscriber<? super BodyMetricDefinition> subscriber) {
        try {
            // Emits whatever the lookup returns, null included. On InvalidCursorException it
            // prints the stack trace and emits nothing, so the zip in DefinitionsOnSubscribe gets
            // no value for this key.
            subscriber.onNext(definitionsOnSubscribe.metricsLoader.definitionDatabase.findByType(key));
        } catch (InvalidCursorException e) {
            e.printStackTrace();
        }
    }
}
