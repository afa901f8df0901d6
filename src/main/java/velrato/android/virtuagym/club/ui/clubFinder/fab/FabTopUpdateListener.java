/*
 * Applies each animated integer as the container's top, moving it frame by frame. The Integer cast
 * expects an animator built with ofInt.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.animation.ValueAnimator;

class FabTopUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ClubFinderFabContainer container;

    FabTopUpdateListener(ClubFinderFabContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        container.setTop((Integer) animation.getAnimatedValue());
    }
}
