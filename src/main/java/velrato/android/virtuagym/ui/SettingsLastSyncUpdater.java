/*
 * Rx action that rewrites the last-sync label on each emission; the emitted tick value itself is
 * ignored.
 */
package velrato.android.virtuagym.ui;

import rx.functions.Action1;

class SettingsLastSyncUpdater implements Action1<Long> {
    final Settings settings;

    SettingsLastSyncUpdater(Settings settings) {
        this.settings = settings;
    }

    @Override public void call(Long tick) {
        // The label can be null when no view is bound, and then the update is skipped.
        if (settings.mLastSync != null) {
            settings.mLastSync.setText(settings.getLastSyncText());
        }
    }
}
