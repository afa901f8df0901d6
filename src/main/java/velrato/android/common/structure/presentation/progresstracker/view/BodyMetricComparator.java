package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Comparator;
import java.util.Set;

/**
 * Orders body metric definitions: preferred keys first, read-only definitions last, each group by order.
 */
public class BodyMetricComparator implements Comparator<BodyMetricDefinition> {
    private int lessResult = -1;
    private int greaterResult = 1;
    private final Set<String> preferredKeys;

    @Override
    public int compare(BodyMetricDefinition o1, BodyMetricDefinition o2) {
        return compareMetrics(o1, o2);
    }

    public BodyMetricComparator(Set<String> preferredKeys) {
        this.preferredKeys = preferredKeys;
    }

    /**
     * Within each group, preferred, plain or read-only, the lower order comes first.
     */
    public int compareMetrics(BodyMetricDefinition bm1, BodyMetricDefinition bm2) {
        // Check if they're both preferred
        boolean bm1IsPreferred = preferredKeys.contains(bm1.getType());
        boolean bm2IsPreferred = preferredKeys.contains(bm2.getType());

        boolean bothArePreferred = bm1IsPreferred && bm2IsPreferred;
        boolean bothAreReadOnly = bm1.isReadOnly() && bm2.isReadOnly();

        // The preferred checks come before the read-only checks, so a preferred definition sorts
        // first even when read-only. Reordering these branches changes which rule wins.
        if (bothArePreferred) {
            return compareByIndex(bm1, bm2);
        } else if (bm1IsPreferred) {
            return lessResult;
        } else if (bm2IsPreferred) {
            return greaterResult;
        } else if (bothAreReadOnly) {
            return compareByIndex(bm1, bm2);
        } else if (bm1.isReadOnly()) {
            return greaterResult;
        } else if (bm2.isReadOnly()) {
            return lessResult;
        } else {
            return compareByIndex(bm1, bm2);
        }
    }

    private int compareByIndex(BodyMetricDefinition bm1, BodyMetricDefinition bm2) {
        return bm1.getOrder() < bm2.getOrder() ? lessResult : (bm1.getOrder() > bm2.getOrder() ? greaterResult : 0);
    }
}
