/*
 * Rx callback for refreshMetrics: it ignores the Boolean and calls refreshAll, without rebuilding
 * the default segments or cached items.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import rx.functions.Action1;

class RedrawAction implements Action1<Boolean> {

    final BodyCompositionChartPresenter presenter;

    RedrawAction(BodyCompositionChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Boolean success) {
        presenter.refreshAll();
    }
}
