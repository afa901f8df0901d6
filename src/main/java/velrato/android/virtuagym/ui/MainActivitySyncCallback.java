package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

/**
 * After each sync, refreshes the front page and the navigation. The action bar is styled only
 * while actionBarStyled is false.
 */
class MainActivitySyncCallback extends SyncTypeSubscriber {
    final MainActivity mainActivity;

    MainActivitySyncCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSync() {
        mainActivity.refreshFrontPage();
        mainActivity.updateNavigation();

        if (!mainActivity.actionBarStyled) {
            Virtuagym.styleActionBar(mainActivity.getSupportActionBar(), mainActivity);
        }
    }
}
