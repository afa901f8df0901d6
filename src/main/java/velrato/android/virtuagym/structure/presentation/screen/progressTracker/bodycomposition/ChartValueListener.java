/*
 * Adapts the slider callback to the presenter: each value is passed to setSliderPosition, which
 * also publishes a reset event.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import velrato.android.common.structure.presentation.progresstracker.view.ValueListener;

class ChartValueListener implements ValueListener {

    final BodyCompositionPresenter presenter;

    ChartValueListener(BodyCompositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onValueSet(float value) {
        // The protected setSliderPosition can be reached because this class is in the same
        // package.
        presenter.setSliderPosition(value);
    }
}
