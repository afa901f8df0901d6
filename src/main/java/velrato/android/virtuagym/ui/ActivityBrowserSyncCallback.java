/*
 * Subscribes to sync notifications and answers each onSync call by reloading the held
 * ActivityBrowser.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class ActivityBrowserSyncCallback extends SyncTypeSubscriber {
    final ActivityBrowser browser;

    ActivityBrowserSyncCallback(ActivityBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onSync() {
        this.browser.reload();
    }
}
