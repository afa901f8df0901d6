/*
 * Makes the container's button visible as the animation starts, so the scale-up from 0 shows from
 * its first frame. It does nothing when the animation ends.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.animation.Animator;
import android.view.View;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class FabShowListener extends AnimatorAdapter {

    final ClubFinderFabContainer container;

    FabShowListener(ClubFinderFabContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        container.fab.setVisibility(View.VISIBLE);
    }

}
