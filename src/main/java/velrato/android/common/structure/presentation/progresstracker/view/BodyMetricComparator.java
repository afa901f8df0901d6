package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Comparator;
import java.util.Set;

/**
 * Orders body metric definitions: preferred keys first, deleted definitions last, each group by index.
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
     * Within each group, preferred, plain or deleted, the lower index comes first.
     */
    public int compareMetrics(BodyMetricDefinition bm1, BodyMetricDefinition bm2) {
        // Check if they're both preferred
        boolean bm1IsPreferred = preferredKeys.contains(bm1.getKey());
        boolean bm2IsPreferred = preferredKeys.contains(bm2.getKey());

        boolean bothArePreferred = bm1IsPreferred && bm2IsPreferred;
        boolean bothWereDeleted = bm1.isDeleted() && bm2.isDeleted();

        // The preferred checks come before the deleted checks, so a preferred definition sorts
        // first even when deleted. Reordering these branches changes which rule wins.
        if (bothArePreferred) {
            return compareByIndex(bm1, bm2);
        } else if (bm1IsPreferred) {
            return lessResult;
        } else if (bm2IsPreferred) {
            return greaterResult;
        } else if (bothWereDeleted) {
            return compareByIndex(bm1, bm2);
        } else if (bm1.isDeleted()) {
            return greaterResult;
        } else if (bm2.isDeleted()) {
            return lessResult;
        } else {
            return compareByIndex(bm1, bm2);
        }
    }

    private int compareByIndex(BodyMetricDefinition bm1, BodyMetricDefinition bm2) {
        return bm1.getIndex() < bm2.getIndex() ? lessResult : greaterResult;
    }
}
