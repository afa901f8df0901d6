/*
 * Orders MetricEntry objects by calendar day, treating entries with the same day of year and year
 * as equal and otherwise ordering by timestamp. EntryCollection's TreeSet uses it, so adding an
 * entry that shares a day with one already held leaves the set unchanged.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.units.DateHelper;

import java.util.Comparator;

class DateComparator implements Comparator {

    final EntryCollection collection;
    private DateHelper dateFormatter;

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareDates((MetricEntry) lhs, (MetricEntry) rhs);
    }

    public DateComparator(EntryCollection collection) {
        this.collection = collection;
        dateFormatter = new DateHelper();
    }

    public int compareDates(MetricEntry lhs, MetricEntry rhs) {
        Timestamp lhsDate = lhs.getDate();
        Timestamp rhsDate = rhs.getDate();

        int lhsDayOfYear = dateFormatter.getDayOfYear(lhsDate);
        int rhsDayOfYear = dateFormatter.getDayOfYear(rhsDate);
        int lhsYear = dateFormatter.getYear(lhsDate);
        int rhsYear = dateFormatter.getYear(rhsDate);

        boolean datesAreEqual = lhsDayOfYear == rhsDayOfYear && lhsYear == rhsYear;
        if (datesAreEqual) {
            return 0;
        }

        // Only reached when the days differ, and equal millis would have matched as the same day.
        // For example, 1 March against 2 March returns -1.
        return lhsDate.getMillis() <= rhsDate.getMillis() ? -1 : 1;
    }
}
