/*
 * Click handler for the fragment's logScaleButton. Each click asks the presenter to refreshView.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.view.View;

class LogScaleClickListener implements View.OnClickListener {
    final ProgressTrackerFragment fragment;

    LogScaleClickListener(ProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getProgressTrackerPresenter().refreshView();
    }
}
