/*
 * Applies each animated integer as the footer container's top, moving it frame by frame. The
 * Integer cast expects the ofInt animators that the container builds.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.animation.ValueAnimator;

class FooterTopUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ClubFinderFooterContainer container;

    FooterTopUpdateListener(ClubFinderFooterContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        container.setTop((Integer) animation.getAnimatedValue());
    }
}
