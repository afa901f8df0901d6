/*
 * Zip function for PlanDefinitionBatchLoader. It ignores the zipped values, sorts the loader's
 * shared results list into the order of the original definitions, and returns that same list.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.Collections;
import java.util.List;

import rx.functions.FuncN;

class PlanDefinitionSortFunction implements FuncN<List<PlanDefinition>> {

    private List<PlanDefinition> order;
    final PlanDefinitionBatchLoader loader;

    public PlanDefinitionSortFunction(PlanDefinitionBatchLoader loader, List<PlanDefinition> order) {
        this.loader = loader;
        this.order = order;
    }

    @Override
    public List<PlanDefinition> call(Object... args) {
        return sortedResults(args);
    }

    public List<PlanDefinition> sortedResults(Object[] args) {
        // Sorting in place works because zip calls this only after every source has emitted, by
        // which time every grouper has added its definition.
        sortResults();
        return loader.results;
    }

    private void sortResults() {
        Collections.sort(loader.results, new PlanDefinitionIndexComparator(loader, order));
    }
}
