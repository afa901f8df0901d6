/*
 * Turns a DateRangeProvider into a TimeFrameSelector holding four date ranges.
 * ProgressTrackerGroupFactory calls createProgressGroup on each request, and the stored context is
 * only handed back by getContext.
 */
package velrato.android.common.structure.injection;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.presentation.progresstracker.statistics.DateRange;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRangeProvider;
import velrato.android.common.structure.presentation.progresstracker.statistics.TimeFrameSelector;

/**
 * Module that provides the context and the time frame selector of the progress tracker.
 */
public class ProgressTrackerModule {

    private Context context;

    public ProgressTrackerModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    TimeFrameSelector createProgressGroup(DateRangeProvider dateRangeProvider) {
        // Order is fixed as last year, last three months, last month, all time. Arrays.asList
        // gives a fixed-size list, so add or remove on it throws UnsupportedOperationException.
        List<DateRange> list = Arrays.asList(dateRangeProvider.lastYear(), dateRangeProvider.lastThreeMonths(), dateRangeProvider.lastMonth(), dateRangeProvider.allTime());
        return new TimeFrameSelector(list);
    }
}
