/*
 * On each sync, restarts loader 0 of the front page with the page as its callbacks, so the
 * navigation cursor is queried again.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class FrontPageSyncListener extends SyncTypeSubscriber {
    final CustomNavigationFrontPage page;

    FrontPageSyncListener(CustomNavigationFrontPage customNavigationFrontPage) {
        this.page = customNavigationFrontPage;
    }

    @Override
    public void onSync() {
        this.page.getLoaderManager().restartLoader(0, null, this.page);
    }
}
