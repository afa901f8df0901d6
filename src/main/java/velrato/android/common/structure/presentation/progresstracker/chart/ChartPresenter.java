/*
 * Keeps a chart screen in step with the selected body metric and date range. attachView stores the
 * view and fills it through refresh. It then registers observers on the notifier and on the
 * entries source, so that later notifications call refresh again. refresh pulls entries, the last
 * entry, the change and the range from the statistics object, formats them and pushes them to the
 * view. The view must be attached before refresh or any view callback runs.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import android.graphics.PointF;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DatePattern;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRange;
import velrato.android.common.structure.presentation.progresstracker.statistics.ProgressStatistics;

public class ChartPresenter {

    /**
     * Source of entries, the selected metric, the range and the change. Every field except view
     * and the flag is set by ChartPresenterMembersInjector.
     */
    ProgressStatistics bodyMetricInteractor;

    BodyMetricValueFormatter entryFormatter;
    DurationAxisFormatter durationFormatter;
    MetricValueFormatter valueFormatter;
    DateFormatter dateFormatter;

    ProgressTrackerNotifier progressTrackerNotifier;
    ProgressTrackerActivity entriesRepository;

    private ChartView view;

    /**
     * Stops a second attachView from adding a second pair of observers, which would make each
     * notification refresh more than once.
     */
    private boolean observersRegistered;

    /**
     * The view is filled once before the observers are registered, so the first paint does not
     * wait for a change notification. The two observers are registered on the first call only.
     */
    public void attachView(ChartView view) {
        this.view = view;

        refresh();

        if (!observersRegistered) {
            observersRegistered = true;
            progressTrackerNotifier.addObserver(new ChartPresenterObserver(this));
            entriesRepository.addObserver(new ChartPresenterObserver(this));
        }
    }

    /**
     * Data and the axis formatter are set before the labels, and redraw comes last, so the chart
     * paints with everything already in place.
     */
    final void refresh() {
        updateAxis();
        updateLatestValue();
        updateGoalLabel();
        updateUnitLabel();
        renderChart();
    }

    private void updateAxis() {
        view.setData(bodyMetricInteractor.getEntryCollection(), bodyMetricInteractor.getSelectedRange());
        // Only DURATION metrics get the duration formatter. Any other unit type passes null, which
        // replaces a duration formatter left over from an earlier metric.
        if (bodyMetricInteractor.getSelectedMetric().getUnitType() == BodyMetricDefinition.UnitType.DURATION) {
            setAxisFormatter(durationFormatter);
        } else {
            setAxisFormatter(null);
        }
    }

    private void setAxisFormatter(YAxisValueFormatter formatter) {
        view.setYAxisFormatter(formatter);
    }

    private void updateLatestValue() {
        // This placeholder is kept when getLastEntry returns null.
        String value = "-";
        BodyMetric bodyMetric = bodyMetricInteractor.getLastEntry();
        if (bodyMetric != null) {
            BodyMetricDefinition metric = bodyMetricInteractor.getSelectedMetric();
            value = entryFormatter.format(bodyMetric, metric);
        }

        view.setLatestValue(value);
    }

    private void updateGoalLabel() {
        // Stays empty when getChange returns null; otherwise MetricValueFormatter adds the sign
        // and the range description.
        String label = "";
        Float valueGoalDiff = bodyMetricInteractor.getChange();
        if (valueGoalDiff != null) {
            BodyMetricDefinition metric = bodyMetricInteractor.getSelectedMetric();
            DateRange range = bodyMetricInteractor.getSelectedRange();

            label = valueFormatter.format(valueGoalDiff, range, metric);
        }

        view.setGoalLabel(label);
    }

    private void updateUnitLabel() {
        view.setUnitLabel(bodyMetricInteractor.getSelectedRange().getName());
    }

    public void onEntrySelected(int index, PointF selectedPoint) {
        // If getEntry throws ArrayIndexOutOfBoundsException, the exception is swallowed before any
        // view call, so the previous selection stays on screen.
        try {
            BodyMetric bodyMetric = bodyMetricInteractor.getEntry(index);

            String selectedDate = dateFormatter.format(DatePattern._1_JAN_1970, bodyMetric.getTimestamp(), view.getLocale());
            view.setSelectedDate(selectedDate);
            String selectedValue = entryFormatter.format(bodyMetric, bodyMetricInteractor.getSelectedMetric());
            view.setSelectedValue(selectedValue);
            view.setHighlight(selectedPoint.x, selectedPoint.y);
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    public void onEntryDeleted(int index) {
        // The index is passed to selectRange, and then everything is refreshed rather than only
        // redrawn.
        bodyMetricInteractor.selectRange(index);
        refresh();
    }

    /**
     * Redraws only; data and labels are not reloaded here, unlike after an observer notification.
     */
    public void onDataChanged() {
        renderChart();
    }

    public void onSettingsChanged() {
        renderChart();
    }

    public void updateAxisRange() {
        // This is not part of refresh, so the range labels change only when this method is called.
        view.setLabels(bodyMetricInteractor.getRangeOptions(), bodyMetricInteractor.getSelectedRangeIndex());
    }

    private void renderChart() {
        view.redraw();
    }

}
