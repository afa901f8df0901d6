/*
 * Reacts to the front page's floating action menu opening or closing: it first marks the
 * homescreen_fab_button tooltip state, then shows the FAB tooltip on open or the homescreen
 * tooltip on close.
 */
package velrato.android.virtuagym.ui;

import com.github.clans.fab.FloatingActionMenu;

class FabMenuListener implements FloatingActionMenu.OnMenuToggleListener {
    final FrontPageFragmentsHolder frontPage;

    FabMenuListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onMenuToggle(boolean open) {
        frontPage.tooltipManager.updateTooltipState("homescreen_fab_button", false);
        if (open) {
            frontPage.showFabTooltip();
        } else {
            frontPage.showHomescreenTooltip();
        }
    }
}
