/*
 * Adapts the chart library's selection events to a ValueSelectionCallback. It adds the screen
 * position of the selected slice's marker, so the callback can place UI at that slice.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class ChartValueSelectionListener implements OnChartValueSelectedListener {

    final BodyCompositionChart chart;
    final ValueSelectionCallback listener;

    ChartValueSelectionListener(BodyCompositionChart chart, ValueSelectionCallback listener) {
        this.chart = chart;
        this.listener = listener;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

        // Asks the owning chart for the marker position, using the selected entry and its
        // highlight.
        float[] center = chart.getMarkerPosition(e, h);
        listener.onValueSelected(e, center);
    }

    @Override
    public void onNothingSelected() {
        listener.onNothingSelected();
    }
}
