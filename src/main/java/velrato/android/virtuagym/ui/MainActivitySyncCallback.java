package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

/**
 * After each sync, re-colors the status bar and refreshes the side menu. The action bar is styled only
 * while customToolbarActive is false.
 */
class MainActivitySyncCallback extends SyncTypeSubscriber {
    final MainActivity mainActivity;

    MainActivitySyncCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSync() {
        mainActivity.applyStatusBarColor();
        mainActivity.refreshMenuFragment();

        if (!mainActivity.customToolbarActive) {
            Virtuagym.styleActionBar(mainActivity.getSupportActionBar(), mainActivity);
        }
    }
}
