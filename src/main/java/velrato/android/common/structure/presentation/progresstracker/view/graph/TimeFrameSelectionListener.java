/*
 * Receives the index chosen in the time-frame dialog and passes it to the chart presenter's
 * onEntryDeleted method.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

class TimeFrameSelectionListener extends ItemDialogListener {

    final ProgressTrackerGraphFragment fragment;

    TimeFrameSelectionListener(ProgressTrackerGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.getPresenter().onEntryDeleted(position);
    }
}
