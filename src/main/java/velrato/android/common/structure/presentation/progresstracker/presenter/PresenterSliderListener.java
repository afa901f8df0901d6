/*
 * Passes each value reported through the dialog factory's callback to the presenter, which stores
 * it through ProgressState.saveEntry.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.presentation.progresstracker.view.ValueListener;

class PresenterSliderListener implements ValueListener {

    final ProgressTrackerPresenter presenter;

    PresenterSliderListener(ProgressTrackerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onValueSet(float value) {
        presenter.setSliderPosition(value);
    }
}
