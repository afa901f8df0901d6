/*
 * Reacts to each sync event by reapplying the tab color and rebuilding the tabs on the held
 * overview presenter. It runs the same two steps, in the same order, as attachView.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class WorkoutSyncListener extends SyncTypeSubscriber {

    final WorkoutOverviewPresenter presenter;

    WorkoutSyncListener(WorkoutOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSync() {
        presenter.showSyncState();
        presenter.loadTabs();
    }
}
