/*
 * Makes the footer container visible when a slide starts. When the slide ends, it stores the
 * reached top in hiddenTop, which the container reapplies on every later layout pass.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.animation.Animator;
import android.view.View;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class FooterVisibilityListener extends AnimatorAdapter {

    final ClubFinderFooterContainer container;

    FooterVisibilityListener(ClubFinderFooterContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.hiddenTop = container.getTop();
    }
}
