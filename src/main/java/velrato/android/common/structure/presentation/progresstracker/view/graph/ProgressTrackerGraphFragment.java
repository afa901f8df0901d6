/*
 * Abstract screen that holds the progress line graph, a callout and the summary texts. It acts as
 * the view for two presenters: the chart presenter that the subclass returns from getPresenter,
 * and the counts presenter injected into the presenter field. onCreateView inflates the layout and
 * connects legend clicks and graph gestures to listeners that call getPresenter when events
 * arrive. onViewCreated then attaches this fragment to both presenters. From then on, data,
 * labels, texts and highlights come in through the view methods. setHighlight moves and shows the
 * callout at a pixel point, and redraw hides it.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.R;
import velrato.android.common.StringResourceIds;
import velrato.android.common.ViewIds;
import velrato.android.common.structure.presentation.progresstracker.statistics.DateRange;
import velrato.android.common.structure.presentation.progresstracker.statistics.EntryCollection;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressCountsPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressCountsView;
import velrato.android.common.structure.presentation.progresstracker.chart.ChartPresenter;
import velrato.android.common.structure.presentation.progresstracker.chart.ChartView;

import java.util.List;
import java.util.Locale;

/**
 * Shows a graph of any kind of metric entry
 */
public abstract class ProgressTrackerGraphFragment extends Fragment implements ChartView, ProgressCountsView {

    /**
     * ProgressTrackerGraphFragmentMembersInjector fills this field. onViewCreated dereferences it,
     * so injection must happen before the view is created.
     */
    ProgressCountsPresenter presenter;
    /**
     * Package-visible so GraphGestureHandler can look up entries and pixel points; it is null
     * until onCreateView runs.
     */
    ProgressTrackerLineGraph graph;
    private View legendView;
    private CallOut callOut;
    private TextView valueText;
    private TextView timeFrameText;
    private TextView deltaText;
    /**
     * Holds the value from setAccentColor. It is passed as TimeFrameDialog's last constructor
     * argument.
     */
    private int accentColor;

    public ProgressTrackerGraphFragment() {
    }

    /**
     * The subclass supplies this. The legend, gesture and time-frame listeners all look it up when
     * an event arrives, so it must return a usable presenter whenever the user can interact.
     */
    public abstract ChartPresenter getPresenter();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(StringResourceIds.progress_tracker_title);

        // Inflated without attaching, because the fragment's container adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.progress_tracker_graph, container, false);
        graph = (ProgressTrackerLineGraph) view.findViewById(ViewIds.chart);
        callOut = (CallOut) view.findViewById(ViewIds.callout);
        legendView = view.findViewById(ViewIds.legend);
        timeFrameText = (TextView) view.findViewById(ViewIds.selected_time_frame);
        valueText = (TextView) view.findViewById(ViewIds.value);
        deltaText = (TextView) view.findViewById(ViewIds.delta);

        // Both listeners keep this fragment rather than a presenter, so they always reach whatever
        // getPresenter returns at event time.
        legendView.setOnClickListener(new LegendClickListener(this));
        graph.setListener(new GraphGestureHandler(this));

        return view;
    }

    protected ProgressTrackerLineGraph getGraph() {
        return graph;
    }

    protected TextView getValueText() {
        return valueText;
    }

    protected TextView getDeltaText() {
        return deltaText;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chart presenter is attached first, then the injected counts presenter; both receive
        // this same fragment as their view.
        getPresenter().attachView(this);
        presenter.attachView(this);
    }

    @Override
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    @Override
    public void setLabels(List<String> labels, int selected) {
        // Each call builds a new listener and dialog and shows it. The chosen index comes back
        // through TimeFrameSelectionListener.
        TimeFrameSelectionListener listener = new TimeFrameSelectionListener(this);
        TimeFrameDialog dialog = new TimeFrameDialog(getActivity(), listener, labels, selected, accentColor);
        dialog.show();
    }

    @Override
    public void setData(EntryCollection collection, DateRange dateRange) {
        graph.updateData(collection, dateRange);
    }

    @Override
    public void setHighlight(float x, float y) {
        // The callout is positioned before it is shown. x and y are the anchor's pixel
        // coordinates, and CallOut places itself above or below and left or right of the anchor
        // depending on the screen edges.
        callOut.updatePosition(x, y);
        callOut.show();
    }

    @Override
    public void setSelectedValue(String primaryValue) {
        callOut.setPrimaryValue(primaryValue);
    }

    @Override
    public void setSelectedDate(String secondaryValue) {
        callOut.setSecondaryValue(secondaryValue);
    }

    @Override
    public Locale getLocale() {
        // Reads the locale from the fragment's resources, so the fragment must be attached when
        // this is called.
        return getResources().getConfiguration().locale;
    }

    @Override
    public void redraw() {
        // Redraw only hides the callout; the graph itself is refreshed through setData.
        callOut.hide();
    }

    @Override
    public void setLatestValue(String value) {
        valueText.setText(value);
    }

    @Override
    public void setGoalLabel(String value) {
        // The goal label is written into the view found under the delta id.
        deltaText.setText(value);
    }

    @Override
    public void setUnitLabel(String unitLabel) {
        // The unit label is written into the view found under the selected time frame id.
        timeFrameText.setText(unitLabel);
    }

    @Override
    public void setYAxisFormatter(YAxisValueFormatter formatter) {
        // Only the right axis is enabled on the graph, so the formatter goes there.
        graph.getAxisRight().setValueFormatter(formatter);
    }
}
