/*
 * Receives chart slice selections with the marker position, and the clearing of a selection.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;

public interface ValueSelectionCallback {
    void onValueSelected(Entry e, float[] center);

    void onNothingSelected();
}
