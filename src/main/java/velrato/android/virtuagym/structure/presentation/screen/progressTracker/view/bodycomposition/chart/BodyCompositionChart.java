/*
 * Shows a list of composition values as a pie chart. setEntries wraps the values in a builder and
 * redraws the chart, while setListener forwards slice selection to a callback together with the
 * marker position.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

/**
 * Pie chart that displays the body composition values.
 */
public class BodyCompositionChart extends BasePieChart {
    private BodyCompositionDataBuilder dataProvider;

    public BodyCompositionChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PieDataSet getDataSet() {
        // Throws if reached before setEntries has stored a builder, because dataProvider starts
        // out null.
        return dataProvider.createDataSet();
    }

    public void setEntries(List<CompositionValue> entries) {
        this.dataProvider = new BodyCompositionDataBuilder(entries);
        updateChart();
    }

    public void setListener(ValueSelectionCallback listener) {
        setOnChartValueSelectedListener(new ChartValueSelectionListener(this, listener));
    }
}
