/*
 * Line chart for the progress tracker. It plots metric values on the right axis against day
 * offsets from the start of a date range, using one reusable NearestEntryDataSet. updateData
 * rebuilds the plotted entries, the x labels and the y bounds together, then resets zoom. entryAt,
 * entryIndex and entryToPixel map a tapped x pixel to the nearest plotted entry, its index and its
 * screen point. The colour setters change the shared data set, so they affect the current data and
 * all later data.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import velrato.android.common.R;
import velrato.android.common.DimenIds;
import velrato.android.common.StringResourceIds;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRange;
import velrato.android.common.structure.presentation.progresstracker.statistics.DayDifferenceCalculator;
import velrato.android.common.structure.presentation.progresstracker.statistics.EntryCollection;
import velrato.android.common.structure.presentation.progresstracker.statistics.MetricEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * The line graph for displaying MetricEntrys
 */
public class ProgressTrackerLineGraph extends LineChart {

    /**
     * Created once in the constructor and refilled by each updateData call, so styling set on it
     * carries over between data changes.
     */
    private NearestEntryDataSet dataSet;

    public ProgressTrackerLineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the right offset is non-zero, leaving twice keyline1 of room for the right-axis
        // labels drawn outside the chart.
        setViewPortOffsets(0, 0, getResources().getDimensionPixelSize(DimenIds.keyline1) * 2, 0);
        setBackgroundColor(Color.WHITE);
        setDescription("");

        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);

        setDrawGridBackground(false);
        setDrawBorders(false);
        getAxisRight().setEnabled(true);
        getAxisLeft().setEnabled(false);
        setNoDataText(context.getString(StringResourceIds.progress_tracker_no_data));
        // mInfoPaint is the chart's paint for informational text such as the no-data message set
        // just above.
        mInfoPaint.setColor(context.getResources().getColor(R.color.fg_text_secondary));

        YAxis yAxis = getAxisRight();

        // The axis does not start at zero; updateAxisRange sets explicit bounds on each data
        // update.
        yAxis.setStartAtZero(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisLineColor(Color.WHITE);
        yAxis.setYOffset(10);
        yAxis.setGridColor(context.getResources().getColor(R.color.divider));

        initDataSet();
    }

    private void initDataSet() {
        // Starts empty with no label; the legend is disabled, so a label would not be shown
        // anyway.
        dataSet = new NearestEntryDataSet(this, new ArrayList<Entry>(), null);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // Filling under the line is switched on only from API 21 (Lollipop) upward.
        dataSet.setDrawFilled(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    public void setListener(GestureListener listener) {
        setOnChartGestureListener(new ChartGestureAdapter(this, listener));
    }

    public void updateData(EntryCollection entries, DateRange dateRange) {

        // A single entry cannot form a line, so circles of size 3 make the lone point visible.
        // With more entries circles are switched off again, because the data set is reused between
        // updates.
        if (entries.size() == 1) {
            dataSet.setDrawCircles(true);
            dataSet.setCircleSize(3f);
        } else {
            dataSet.setDrawCircles(false);
        }

        // One x slot per day, counting both ends: getDays of 6 gives 7 slots. With a single entry
        // one more slot is added, to match fillEntries moving the start back a day. For example, 7
        // slots become 8, and an entry dated on the range start sits at index 1 instead of the
        // left edge.
        int entryCount = dateRange.getDays() + 1;
        if (entries.size() == 1) {
            entryCount++;
        }

        final List<String> labels = buildLabels(entryCount);

        // Entries and axis bounds are set before setData, which wraps the freshly filled data set.
        fillEntries(entries, dateRange, entryCount);
        updateAxisRange(entries);

        setData(new LineData(labels, dataSet));
        // Resets any zoom or pan so the new data is shown in full.
        fitScreen();
    }

    /**
     * Fill the entries for the current date range
     */
    private void fillEntries(EntryCollection entries, DateRange dateRange, int entryCount) {
        // Removes the previous update's entries, since the same data set is reused.
        dataSet.clear();

        DayDifferenceCalculator calculator = new DayDifferenceCalculator();

        Timestamp start = dateRange.getStart();
        // Matches the extra slot added in updateData: starting one day earlier moves a lone entry
        // in from the left edge.
        if (entries.size() == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateRange.getStart().getMillis());
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            start = Timestamp.ofMillis(calendar.getTimeInMillis());
        }

        Iterator<MetricEntry> iterator = entries.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            MetricEntry entry = iterator.next();
            // The x index is the day offset from start. findNearestEntry binary-searches these
            // indexes, so the collection must iterate in ascending date order.
            int index = calculator.daysBetween(start, entry.getDate());
            Entry chartEntry = new Entry(entry.getValue(), index);
            dataSet.addEntry(chartEntry);
            count++;

            // Stops after entryCount entries. For example, with 7 slots only the first 7 entries
            // from the iterator are plotted.
            if (count == entryCount) {
                break;
            }
        }
    }

    /**
     * Decide the boundaries of the y axis for the current entries
     */
    private void updateAxisRange(EntryCollection entries) {
        float min;
        float max;
        // An empty collection falls back to an axis from 0 to 100.
        if (entries.isEmpty()) {
            min = 0;
            max = 100;
        } else {
            float minValue = entries.getMinValue();
            float maxValue = entries.getMaxValue();
            // The extremes are rounded and padded by 2 on each side: values from 71.4 to 78.6 give
            // bounds 69 and 81.
            min = Math.round(minValue) - 2;
            max = Math.round(maxValue) + 2;
        }

        getAxisRight().setAxisMinValue(min);
        getAxisRight().setAxisMaxValue(max);
    }

    /**
     * Creates a set of labels for displaying on the graph
     *
     * @param size the number of labels
     */
    private List<String> buildLabels(int size) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Labels are just the slot indexes as text; the x axis is disabled, so they are not
            // drawn.
            labels.add(String.valueOf(i));
        }

        return labels;
    }

    /**
     * Translate an entry position to a pixel position on the graph
     */
    public PointF entryToPixel(Entry entry) {
        // Uses the right axis, matching the data set's axis dependency, so the point sits on the
        // plotted line.
        return getPosition(entry, YAxis.AxisDependency.RIGHT);
    }

    /**
     * Gets the index of the entry
     *
     * @return the index of the entry or -1
     */
    public int entryIndex(Entry entry) {
        return dataSet.getEntryIndex(entry);
    }

    /**
     * Get an entry near the specified x position
     *
     * @see NearestEntryDataSet#findNearestEntry(float)
     */
    public Entry entryAt(float x) {
        return dataSet.findNearestEntry(x);
    }

    /**
     * Set the color of the line
     */
    public void setLineColor(int color) {
        dataSet.setColor(color);
    }

    /**
     * Set the fill color of the graph
     *
     * @param color the fill color
     */
    public void setFillColor(int color) {
        dataSet.setFillColor(color);
    }

    /**
     * Set the color of the entry point indicators
     *
     * @param color of the points
     */
    public void setPointColor(int color) {
        // Circles are drawn only when the data holds a single entry, so this colour shows only
        // then.
        dataSet.setCircleColor(color);
    }
}
