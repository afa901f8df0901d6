package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

/**
 * Reloads the icons of the shown months after every sync.
 */
class SyncCallback2 extends SyncTypeSubscriber {
    final ActivityCalendar activityCalendar;

    SyncCallback2(ActivityCalendar activityCalendar) {
        this.activityCalendar = activityCalendar;
    }

    @Override
    public void onSync() {
        activityCalendar.restartLoaders();
    }
}
