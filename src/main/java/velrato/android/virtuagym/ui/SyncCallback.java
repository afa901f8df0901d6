package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

/**
 * Reloads the landing page's banners and tiles after every sync.
 */
class SyncCallback extends SyncTypeSubscriber {
    final LandingPage page;

    SyncCallback(LandingPage landingPage) {
        page = landingPage;
    }

    @Override
    public void onSync() {
        page.updateTodayView();
    }
}
