/*
 * Copies each frame's Float value straight into the cover shadow's alpha, so the animator's range
 * decides the fade: 1 to 0 hides the shadow, 0 to 1 shows it. A null shadow view skips the frame.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.ValueAnimator;

class ShadowAlphaAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {

    final ClubFinderClubDetailCoordinatorLayout layout;

    ShadowAlphaAnimatorUpdate(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final float value = (Float) animator.getAnimatedValue();
        if (layout.coverImageShadow != null) {
            layout.coverImageShadow.setAlpha(value);
        }
    }
}
