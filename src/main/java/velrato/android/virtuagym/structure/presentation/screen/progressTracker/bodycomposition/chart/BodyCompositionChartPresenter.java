/*
 * Drives the body composition chart view. attachView subscribes to loadAllMetrics, and its
 * ReloadAction builds the placeholder segments and cached list items before drawing. subscribe()
 * hooks refreshMetrics to RedrawAction, which only redraws. refreshAll pushes the chart segments,
 * the body-water caption, the legend list, the weight title and the info visibility to the view,
 * then re-applies any selection. chartItems and selectedIndex link drawing and tapping: a tap
 * stores an index into the last drawn list, and each redraw keeps or drops that index.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.ChartItemFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.SummaryItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.BodyMetricEventBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionView;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.CompositionValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BodyCompositionChartPresenter {

    /**
     * Set in attachView; buildCachedItems reads colours and labels from it, so the view must be
     * attached before initialize runs.
     */
    private BodyCompositionView chartView;
    MetricsLoader dataSource;
    ChartEntryBuilder chartEntryBuilder;
    SummaryItemMapper itemMapper;
    BodyMetricValueFormatter formatter;
    ChartItemFactory itemFactory;

    /**
     * Null means no segment is selected; otherwise it indexes chartItems.
     */
    private Integer selectedIndex;
    /**
     * Placeholder segments used when no body composition metrics exist; their values 15, 55, 5 and
     * 25 add up to 100.
     */
    private List<CompositionValue> defaultSegments = new ArrayList<>();
    /**
     * Keyed by the fixed strings "fat", "muscle", "bonemass" and "bodywater"; buildChartItems
     * falls back to these for metric types that are absent.
     */
    private Map<String, BodyCompositionListItem> cachedItems = new HashMap<>();
    /**
     * The list last sent to showChart; selectedIndex and showSelectedValue index into it.
     */
    private List<CompositionValue> chartItems = new ArrayList<>();

    public void attachView(BodyCompositionView chartView) {
        this.chartView = chartView;
        // The subscription starts here, so chartView is assigned first to be ready when
        // ReloadAction calls back.
        dataSource.loadAllMetrics().subscribe(new ReloadAction(this));
    }

    final void refreshAll() {
        // showChart runs before updateSelection so the selection is checked against the freshly
        // built chartItems.
        showChart();
        showGoalBar();
        showSegments();
        showTitle();
        showUnitToggle();
        updateSelection();
    }

    final void initialize() {
        addDefaultSegments();
        buildCachedItems();
    }

    private void addDefaultSegments() {
        int lightBlue = Color.parseColor("#EEF0F1");
        int mediumBlue = Color.parseColor("#E9EAEB");
        int darkBlue = Color.parseColor("#DCDDDE");
        int lightBlueGrey = Color.parseColor("#E7E8E9");

        defaultSegments.add(new CompositionValue(15, lightBlue));
        defaultSegments.add(new CompositionValue(55, mediumBlue));
        defaultSegments.add(new CompositionValue(5, darkBlue));
        defaultSegments.add(new CompositionValue(25, lightBlueGrey));
    }

    private void buildCachedItems() {
        BodyCompositionListItem fat = itemFactory.createItem(dataSource.getFatLabel(), chartView.getFatColor());
        BodyCompositionListItem muscle = itemFactory.createItem(dataSource.getMuscleLabel(), chartView.getMuscleColor());
        BodyCompositionListItem boneMass = itemFactory.createItem(dataSource.getBoneMassLabel(), chartView.getBoneMassColor());
        BodyCompositionListItem bodyWater = itemFactory.createItem(dataSource.getBodyWaterLabel(), chartView.getBodyWaterColor());

        cachedItems.put("fat", fat);
        cachedItems.put("muscle", muscle);
        cachedItems.put("bonemass", boneMass);
        cachedItems.put("bodywater", bodyWater);
    }

    private void showTitle() {
        BodyMetric metric = dataSource.getWeightMetric();
        BodyMetricDefinition definition = dataSource.getWeightDefinition();
        // The title is empty when either the weight metric or its definition is missing.
        String title = metric != null && definition != null ? formatter.format(metric, definition) : "";
        chartView.setWaterText(title);
    }

    private void showChart() {
        List<CompositionValue> items = buildChartValues(dataSource.getBodyCompositionMetrics());
        this.chartItems = items;
        chartView.showChart(items);
    }

    private void showSegments() {
        List<BodyCompositionListItem> segments = buildChartItems(dataSource.getChartMetrics());
        chartView.showList(segments);
    }

    private void showGoalBar() {
        float goal = dataSource.getBodyWaterValue();
        chartView.updateWaterDiameter();

        // The caption is cleared for zero or negative values, but the percentage is still passed
        // to the view in every case.
        if (goal > 0) {
            chartView.showWaterCaption(goal);
        } else {
            chartView.clearWaterCaption();
        }

        chartView.showWaterPercentage(goal);
    }

    private void showUnitToggle() {
        if (dataSource.hasAllMetrics()) {
            chartView.hideInfo();
        } else {
            chartView.showInfo();
        }
    }

    private void updateSelection() {
        if (selectedIndex != null) {
            // A redraw can shrink the list; e.g. selectedIndex 4 with only 4 segments clears the
            // selection instead of reading past the end.
            if (selectedIndex < chartItems.size()) {
                showSelectedValue();
            } else {
                clearSelection();
            }
        }
    }

    public void onValueSelected(Entry entry, float[] points) {
        // Taps are ignored while there are no chart metrics, so selectedIndex stays unchanged.
        if (dataSource.hasChartMetrics()) {
            selectedIndex = entry.getXIndex();
            showSelectedValue();
            showHighlight(points);
        }
    }

    private void showSelectedValue() {
        CompositionValue item = chartItems.get(selectedIndex);
        String title = item.getLabel();
        // Uses the default locale, so e.g. 23.46 becomes "23.5 %" and may use a comma as the
        // decimal separator.
        String value = String.format(Locale.getDefault(), "%.01f %s", item.getValue(), "%");

        chartView.setCallOutPrimaryValue(value);
        chartView.setCallOutSecondaryValue(title);
    }

    private void showHighlight(float[] points) {
        // points must hold at least two values, read as x then y.
        chartView.showCallOut(points[0], points[1]);
    }

    public void clearSelection() {
        selectedIndex = null;
        chartView.hideCallOut();
    }

    /**
     * The remainder left after all segments are subtracted from 100, clamped at 0; e.g. segments
     * 20, 40 and 4 give a 36 item with the tissue label and colour.
     */
    private CompositionValue createTotalItem(List<CompositionValue> values) {
        List<Float> totals = new ArrayList<>();
        for (CompositionValue item : values) {
            totals.add(item.getValue());
        }

        String label = chartView.getTissueLabel();
        int lightGrey = chartView.getTissueColor();
        float percentage = remainingPercent(totals);

        return new CompositionValue(label, percentage, lightGrey);
    }

    private List<CompositionValue> buildChartValues(List<BodyMetric> allMetrics) {
        // With no metrics, the placeholder list itself is returned and stored as chartItems;
        // otherwise the builder's new list gets the remainder item appended, so it has one more
        // entry than it had valid metrics.
        List<CompositionValue> items = defaultSegments;

        if (!allMetrics.isEmpty()) {
            items = chartEntryBuilder.buildEntries(allMetrics);
            CompositionValue lean = createTotalItem(items);
            items.add(lean);
        }

        return items;
    }

    /**
     * Present metrics come first in the fixed order fat, muscle, bone mass, summary, body water,
     * followed by placeholders for the missing ones; e.g. only "bodywater" present gives [water,
     * fat, muscle, bonemass, summary].
     */
    private List<BodyCompositionListItem> buildChartItems(List<BodyMetric> allMetrics) {
        List<BodyCompositionListItem> chartItems = new ArrayList<>();
        List<BodyCompositionListItem> row = new ArrayList<>();
        List<String> types = new ArrayList<>();

        for (BodyMetric metric : allMetrics) {
            types.add(metric.getType());
        }

        // Use provided values for the chart list, or otherwise bottom cached labels
        if (types.contains("fat")) {
            // indexOf returns the first metric of that type, so later duplicates of a type are
            // ignored.
            BodyMetric metric = allMetrics.get(types.indexOf("fat"));
            chartItems.add(itemMapper.createItem(metric));
        } else {
            row.add(cachedItems.get("fat"));
        }

        if (types.contains("muscle_perc")) {
            BodyMetric metric = allMetrics.get(types.indexOf("muscle_perc"));
            chartItems.add(itemMapper.createItem(metric));
        } else {
            row.add(cachedItems.get("muscle"));
        }

        if (types.contains("bonemass_percent")) {
            BodyMetric metric = allMetrics.get(types.indexOf("bonemass_percent"));
            chartItems.add(itemMapper.createItem(metric));
        } else {
            row.add(cachedItems.get("bonemass"));
        }

        BodyCompositionListItem summary = createSummaryItem(allMetrics, chartView.getTissueColor());

        // The summary sits with the real items if any of the three tissue types is present;
        // otherwise its label is given the tissue colour through the item factory and it joins the
        // placeholders.
        if (types.contains("fat") || types.contains("muscle_perc") || (types.contains("bonemass_percent"))) {
            chartItems.add(summary);
        } else {
            itemFactory.assignColor(summary.getLabel(), chartView.getTissueColor());
            row.add(summary);
        }

        if (types.contains("bodywater")) {
            BodyMetric metric = allMetrics.get(types.indexOf("bodywater"));
            chartItems.add(itemMapper.createItem(metric));
        } else {
            row.add(cachedItems.get("bodywater"));
        }

        chartItems.addAll(row);
        return chartItems;
    }

    private BodyCompositionListItem createSummaryItem(List<BodyMetric> metrics, int leanColor) {
        String label = chartView.getTissueLabel();
        List<Float> values = new ArrayList<>();

        for (BodyMetric metric : metrics) {
            // Only these three types count toward the remainder; body water is excluded.
            String[] types = new String[]{"fat", "muscle_perc", "bonemass_percent"};
            if (Arrays.asList(types).contains(metric.getType())) {
                values.add(dataSource.getMetricValue(metric));
            }
        }

        // Stays "-" when none of the three types is present.
        String value = "-";

        if (!values.isEmpty()) {
            float percentage = remainingPercent(values);
            value = String.format(Locale.getDefault(), "%.1f %s", percentage, "%");
        }

        return new BodyCompositionListItem(label, value, leanColor, false);
    }

    private float remainingPercent(List<Float> subitems) {
        float remaining = 100;

        for (Float value : subitems) {
            remaining -= value;
        }

        // Clamped so overlapping inputs never go negative; e.g. 60 and 50 give 0, not -10.
        return remaining < 0 ? 0.0f : remaining;
    }

    public void onItemClicked(BodyCompositionListItem item) {
        String label = item.getLabel();
        // The definition is found by the displayed label; nothing is published when no definition
        // matches.
        BodyMetricDefinition definition = dataSource.findDefinitionByLabel(label);
        if (definition != null) {
            BodyMetricEventBus.getInstance().publishMetric(definition);
        }
    }

    public void subscribe() {
        // Each emission only redraws; the defaults and cache from initialize are not rebuilt.
        dataSource.refreshMetrics().subscribe(new RedrawAction(this));
    }

    public void refresh() {
        refreshAll();
    }

    public void resetViews() {
        chartView.hideChart();
        chartView.resetWater();
    }
}
