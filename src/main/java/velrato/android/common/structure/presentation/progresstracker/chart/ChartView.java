/*
 * Everything ChartPresenter pushes to or reads from the chart screen: chart data and axis
 * formatting, text labels, the selection readout and highlight, a redraw call, and the locale used
 * to format the selected date.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.statistics.DateRange;
import velrato.android.common.structure.presentation.progresstracker.statistics.EntryCollection;

import java.util.List;
import java.util.Locale;

public interface ChartView {

    Locale getLocale();

    void setData(EntryCollection entryCollection, DateRange selectedRange);

    void setYAxisFormatter(YAxisValueFormatter axisFormatter);

    void setSelectedDate(String selectedDate);

    void setSelectedValue(String selectedValue);

    /**
     * Receives the PointF coordinates passed to onEntrySelected unchanged.
     */
    void setHighlight(float xPosition, float yPosition);

    void redraw();

    void setLabels(List<String> rangeOptions, int selectedRangeIndex);

    void setGoalLabel(String goalLabel);

    void setUnitLabel(String unitLabel);

    void setLatestValue(String latestValue);
}
