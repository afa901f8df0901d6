/*
 * Orders plan definitions by their position in a reference list, found with indexOf and so with
 * equals(); PlanDefinitionSortFunction uses it to restore input order. A definition missing from
 * the list gets index -1 and sorts first, and two missing ones compare equal.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.Comparator;
import java.util.List;

class PlanDefinitionIndexComparator implements Comparator<PlanDefinition> {

    private List<PlanDefinition> order;
    final PlanDefinitionBatchLoader loader;

    public PlanDefinitionIndexComparator(PlanDefinitionBatchLoader loader, List<PlanDefinition> order) {
        this.loader = loader;
        this.order = order;
    }

    @Override
    public int compare(PlanDefinition lhs, PlanDefinition rhs) {
        return compareByOrder(lhs, rhs);
    }

    public int compareByOrder(PlanDefinition lhs, PlanDefinition rhs) {
        // indexOf scans linearly, so each comparison costs O(n) on the order list.
        int lhsIndex = order.indexOf(lhs);
        int rhsIndex = order.indexOf(rhs);

        if (lhsIndex < rhsIndex) {
            return -1;
        } else if (lhsIndex == rhsIndex) {
            return 0;
        } else {
            return 1;
        }
    }
}
