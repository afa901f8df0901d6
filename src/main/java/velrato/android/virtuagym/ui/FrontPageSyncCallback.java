/*
 * On each sync callback, reapplies the app branding to the front page's backdrop and logo views
 * and rebuilds the FAB menu using an inflater taken from the front page's context.
 */
package velrato.android.virtuagym.ui;

import android.view.LayoutInflater;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class FrontPageSyncCallback extends SyncTypeSubscriber {
    final FrontPageFragmentsHolder frontPage;

    FrontPageSyncCallback(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onSync() {
        Virtuagym.applyBranding(this.frontPage.mBackDrop, this.frontPage.mBrandingLogo, this.frontPage.mBrandingLogo);
        this.frontPage.setupFabMenu(LayoutInflater.from(this.frontPage.getContext()));
    }
}
