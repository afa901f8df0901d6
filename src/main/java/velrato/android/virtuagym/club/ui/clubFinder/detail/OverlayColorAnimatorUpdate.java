/*
 * A per-frame listener that applies the colour from HslColorAnimator as the cover overlay's
 * background and the animator's Float value as its alpha. The base class update runs first, before
 * getCurrentColor is read. The animator must produce Float values. When the overlay is null after
 * a reset, each frame does nothing.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.ValueAnimator;

import velrato.android.virtuagym.ui.HslColorAnimator;

class OverlayColorAnimatorUpdate extends HslColorAnimator {
    final ClubFinderClubDetailCoordinatorLayout layout;

    OverlayColorAnimatorUpdate(ClubFinderClubDetailCoordinatorLayout layout, int startColor, int colorTo, boolean startFirst) {
        super(startColor, colorTo, startFirst);
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        super.onAnimationUpdate(animator);
        Float value = (Float) animator.getAnimatedValue();
        if (layout.coverImageOverlay != null) {
            layout.coverImageOverlay.setBackgroundColor(getCurrentColor());
            layout.coverImageOverlay.setAlpha(value);
        }
    }
}
