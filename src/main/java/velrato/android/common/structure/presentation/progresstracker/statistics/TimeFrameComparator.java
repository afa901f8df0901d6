/*
 * Orders DateRange values by ascending getDays() for the TreeSet inside TimeFrameSelector.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import java.util.Comparator;

class TimeFrameComparator implements Comparator<DateRange> {

    final TimeFrameSelector selector;

    TimeFrameComparator(TimeFrameSelector selector) {
        this.selector = selector;
    }

    @Override
    public int compare(DateRange lhs, DateRange rhs) {
        return compareTimeFrames(lhs, rhs);
    }

    public int compareTimeFrames(DateRange lTimeFrame, DateRange rTimeFrame) {
        // Never returns 0, so time frames with equal day counts are all kept
        boolean after = lTimeFrame.getDays() > rTimeFrame.getDays();
        // For example, 7 days against 30 gives -1, so the 7-day frame sorts first; equal counts
        // also give -1.
        return after ? 1 : -1;
    }
}
