/*
 * Click handler for the fragment's logManuallyButton. Each click asks the presenter to
 * setDefaultValues.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.view.View;

class LogManuallyClickListener implements View.OnClickListener {
    final ProgressTrackerFragment fragment;

    LogManuallyClickListener(ProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getProgressTrackerPresenter().setDefaultValues();
    }

}
