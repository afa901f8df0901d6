/*
 * Holds chart entries in a TreeSet ordered by DateComparator, so iteration runs oldest to newest
 * and an entry whose day matches one already held is discarded. getMinValue and getMaxValue scan
 * all entries with ValueComparator.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class EntryCollection {

    // Sorted by date; entries on the same day count as one.
    private Set<MetricEntry> entries = new TreeSet<>(new DateComparator(this));

    public void add(MetricEntry entry) {
        entries.add(entry);
    }

    /**
     * Collections.max and Collections.min throw NoSuchElementException on an empty set, so callers
     * should check isEmpty first.
     */
    public float getMaxValue() {
        ValueComparator valueComparator = new ValueComparator(this);
        MetricEntry maxEntry = Collections.max(entries, valueComparator);

        return maxEntry.getValue();
    }

    public float getMinValue() {
        ValueComparator valueComparator = new ValueComparator(this);
        MetricEntry maxEntry = Collections.min(entries, valueComparator);

        return maxEntry.getValue();
    }

    public int size() {
        return entries.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public Iterator<MetricEntry> iterator() {
        return entries.iterator();
    }
}
