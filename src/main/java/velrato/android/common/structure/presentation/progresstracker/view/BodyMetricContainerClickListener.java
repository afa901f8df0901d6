/*
 * Click handler for the selected-metric header that calls the fragment's
 * onSelectedBodyMetricClicked, ignoring which view was clicked.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

class BodyMetricContainerClickListener implements View.OnClickListener {
    final BaseProgressTrackerFragment fragment;

    BodyMetricContainerClickListener(BaseProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSelectedBodyMetricClicked();
    }
}
