/*
 * Orders MetricEntry objects by value for EntryCollection's min and max. It never returns 0, so
 * equal values compare as lhs smaller, which only affects which of the tied entries is picked.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import java.util.Comparator;

class ValueComparator implements Comparator {

    final EntryCollection collection;

    ValueComparator(EntryCollection collection) {
        this.collection = collection;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareValues((MetricEntry) lhs, (MetricEntry) rhs);
    }

    public int compareValues(MetricEntry lhs, MetricEntry rhs) {
        return lhs.getValue() > rhs.getValue() ? 1 : -1;
    }
}
