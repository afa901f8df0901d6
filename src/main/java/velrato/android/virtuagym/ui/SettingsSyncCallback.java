/*
 * Sync subscriber that reloads the settings screen when a sync finishes.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class SettingsSyncCallback extends SyncTypeSubscriber {
    final Settings settings;

    SettingsSyncCallback(Settings settings) {
        this.settings = settings;
    }

    @Override public void onSync() {
        // The flag is cleared only after the refresh, so code checking it during the reload still
        // sees a running sync.
        settings.refresh();
        settings.syncRunning = false;
    }
}
