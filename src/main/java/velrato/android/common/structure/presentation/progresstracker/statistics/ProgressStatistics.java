/*
 * Supplies the statistics view with the entries, range and change for the currently selected
 * metric and time frame. Each query re-reads the selected metric and range, then loads matching
 * entries from the history repository. getEntryCollection also caches the loaded list so getEntry
 * indexes the same data the chart was built from. An all-time range, marked by a start of zero
 * millis, is rebuilt to begin at the metric's oldest entry.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetric;

import java.util.Collections;
import java.util.List;

public class ProgressStatistics {
    BodyMetricsRepository historyRepository;
    BodyMetricMapper bodyMetricMapper;
    BodyMetricsStorage entryRepository;
    BodyMetricFormatter valueExtractor;
    SelectedMetric selectedMetric;
    TimeFrameSelector rangeSelector;

    /**
     * Stays empty until getEntryCollection runs, so an earlier getEntry throws
     * IndexOutOfBoundsException.
     */
    private List<BodyMetric> entries = Collections.emptyList();

    private List<BodyMetric> loadEntries() {
        String selectedMetricKey = getSelectedMetric().getType();
        DateRange range = getSelectedRange();

        return historyRepository.getByTypeSince(selectedMetricKey, range);
    }

    public DateRange getSelectedRange() {
        DateRange range = rangeSelector.getSelectedTimeFrame();
        // A start of 0 millis is how DateRangeProvider.allTime marks the all-time option.
        boolean isAllTime = range.getStart().getMillis() == 0L;

        if (isAllTime) {
            String selectedMetricKey = getSelectedMetric().getType();
            range = buildRange(selectedMetricKey, range);
        }

        return range;
    }

    // Starts the range at the oldest entry of the metric, or now when there is none.
    private DateRange buildRange(String selectedMetricKey, DateRange range) {
        BodyMetric firstEntry = entryRepository.getOldestByType(selectedMetricKey);
        Timestamp now = Timestamp.now();

        Timestamp rangeStart = firstEntry != null ? firstEntry.getTimestamp() : now;

        return new DateRange(range.getName(), rangeStart, range.getDescription());
    }

    public EntryCollection getEntryCollection() {
        // Refreshes the cache on every call. Indexes passed to getEntry refer to this list, not to
        // the EntryCollection, which drops entries that share a day.
        entries = loadEntries();
        return bodyMetricMapper.toChartData(entries, getSelectedMetric());
    }

    public BodyMetric getEntry(int index) {
        return entries.get(index);
    }

    public void selectRange(int index) {
        rangeSelector.selectTimeFrame(index);
    }

    @Nullable
    public Float getChange() {
        List<BodyMetric> metricEntries = loadEntries();

        // Returns null, not 0, when the range holds fewer than two entries.
        if (metricEntries.size() < 2) {
            return null;
        }

        BodyMetricDefinition definition = getSelectedMetric();

        // Uses the first and last list positions as start and end, so the result follows the
        // repository's ordering. For example, entries 80.0 then 78.5 give -1.5 in the definition's
        // unit.
        BodyMetric firstEntry = metricEntries.get(0);
        BodyMetric lastEntry = metricEntries.get(metricEntries.size() - 1);

        float startValue = valueExtractor.convertToUnit(firstEntry, definition);
        float endValue = valueExtractor.convertToUnit(lastEntry, definition);

        return endValue - startValue;
    }

    @Nullable
    public BodyMetric getLastEntry() {
        String type = getSelectedMetric().getType();
        return entryRepository.getLatestByType(type);
    }

    public List<String> getRangeOptions() {
        return rangeSelector.getTimeFrameLabels();
    }

    public int getSelectedRangeIndex() {
        return rangeSelector.getSelectedIndex();
    }

    public BodyMetricDefinition getSelectedMetric() {
        return selectedMetric.getSelectedMetric();
    }
}
