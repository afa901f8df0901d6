package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

/**
 * Reloads the icons of the shown months after every sync.
 */
class ActivityCalendarSyncCallback extends SyncTypeSubscriber {
    final ActivityCalendar activityCalendar;

    ActivityCalendarSyncCallback(ActivityCalendar activityCalendar) {
        this.activityCalendar = activityCalendar;
    }

    @Override
    public void onSync() {
        activityCalendar.restartLoaders();
    }
}
