/*
 * Combiner for the zip in DefinitionsOnSubscribe that turns the array of per-key results into a
 * typed list.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import rx.functions.FuncN;

class ToDefinitionListFunc implements FuncN {

    final DefinitionsOnSubscribe definitionsOnSubscribe;

    ToDefinitionListFunc(DefinitionsOnSubscribe definitionsOnSubscribe) {
        this.definitionsOnSubscribe = definitionsOnSubscribe;
    }

    /**
     * FuncN receives one argument per zipped source, in source order, so the list order follows
     * the keys passed to DefinitionsOnSubscribe.
     */
    @Override
    public Object call(Object... args) {
        return toDefinitionList(args);
    }

    /**
     * This is used in the combined Observable to build up a List from all returned items
     */
    public List<BodyMetricDefinition> toDefinitionList(Object... args) {
        List<BodyMetricDefinition> requestList = new ArrayList<>();
        for (Object arg : args) {
            // Each element is cast: a null passes through as a null entry, and any other type
            // throws ClassCastException. Example: with METRIC_KEYS the list has five entries, and
            // index 0 is the "weight" definition.
            requestList.add((BodyMetricDefinition) arg);
        }
        return requestList;
    }
}
