package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The action mode in which the metrics to track are checked in the drawer. Closing it commits the
 * checked metrics.
 */
class ActionModeCallback implements ActionMode.Callback {

    final BaseProgressTrackerFragment fragment;

    ActionModeCallback(BaseProgressTrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        fragment.getPresenter().onTimeFrameChanged();
    }
}
