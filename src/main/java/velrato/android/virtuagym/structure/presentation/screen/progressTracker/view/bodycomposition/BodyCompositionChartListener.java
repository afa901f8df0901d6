/*
 * Forwards chart selection events to the presenter of the fragment it was built with: a selected
 * entry and its screen point go to onValueSelected, and a cleared selection goes to
 * clearSelection.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import com.github.mikephil.charting.data.Entry;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.ValueSelectionCallback;

class BodyCompositionChartListener implements ValueSelectionCallback {
    final BodyCompositionFragment fragment;

    BodyCompositionChartListener(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry entry, float[] point) {
        // presenter is read at call time, so the fragment must already have been injected.
        this.fragment.presenter.onValueSelected(entry, point);
    }

    @Override
    public void onNothingSelected() {
        this.fragment.presenter.clearSelection();
    }
}
