/*
 * Reloads the detail screen when a sync arrives. It clears the list, rebuilds the views, and
 * restarts loader 1 with the fragment as its callbacks.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.LayoutInflater;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class WorkoutSyncListener extends SyncTypeSubscriber {
    final WorkoutDetail detail;

    WorkoutSyncListener(WorkoutDetail what) {
        detail = what;
    }

    @Override
    public void onSync() {
        // Skipped when the fragment is not added, because getContext and the loader manager need
        // an attached fragment.
        if (detail.isAdded()) {
            detail.clearList();
            detail.setupViews(LayoutInflater.from(detail.getContext()));
            detail.getLoaderManager().restartLoader(1, null, detail);
        }
    }
}
