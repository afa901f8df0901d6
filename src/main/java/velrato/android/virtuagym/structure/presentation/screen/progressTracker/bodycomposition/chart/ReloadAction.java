/*
 * Rx callback for loadAllMetrics: it ignores the Boolean and runs initialize before refreshAll, so
 * placeholders and cached items exist before drawing.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import rx.functions.Action1;

class ReloadAction implements Action1<Boolean> {

    final BodyCompositionChartPresenter presenter;

    ReloadAction(BodyCompositionChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Boolean success) {
        presenter.initialize();
        presenter.refreshAll();
    }
}
