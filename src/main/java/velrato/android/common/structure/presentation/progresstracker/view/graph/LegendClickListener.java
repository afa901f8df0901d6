/*
 * A tap on the legend view asks the fragment's chart presenter to update the axis range; the
 * clicked view itself is not read.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.View;

class LegendClickListener implements View.OnClickListener {

    final ProgressTrackerGraphFragment fragment;

    LegendClickListener(ProgressTrackerGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getPresenter().updateAxisRange();
    }
}
