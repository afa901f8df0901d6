/*
 * When a slide ends, copies the container's reached top into layoutTop, which the container
 * reapplies on every layout pass to keep that position.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class FabTopEndListener extends AnimatorAdapter {

    final ClubFinderFabContainer container;

    FabTopEndListener(ClubFinderFabContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.layoutTop = container.getTop();
    }
}
