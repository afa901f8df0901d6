/*
 * A per-frame listener that sets the collapsing toolbar's expanded title colour from
 * HslColorAnimator. Once the 0-to-1 animator passes 0.5, it switches the expanded title text
 * appearance once. The flag stops that switch from repeating every frame, so a reused instance
 * would not switch again. A null toolbar layout skips the frame.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.ValueAnimator;

import velrato.android.virtuagym.ui.HslColorAnimator;

class TitleColorAnimatorUpdate extends HslColorAnimator {
    final ClubFinderClubDetailCoordinatorLayout layout;
    final int appearance;
    private boolean titleAppearanceApplied;

    TitleColorAnimatorUpdate(
            final ClubFinderClubDetailCoordinatorLayout layout, int colorFrom, int colorTo, int textAppearance) {
        super(colorFrom, colorTo);
        this.layout = layout;
        this.appearance = textAppearance;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        super.onAnimationUpdate(animator);
        if (layout.collapsingToolbarLayout != null) {
            layout.collapsingToolbarLayout.setExpandedTitleColor(getCurrentColor());
            Float value = (Float) animator.getAnimatedValue();
            if (!titleAppearanceApplied && value > 0.5f) {
                layout.collapsingToolbarLayout.setExpandedTitleTextAppearance(appearance);
                titleAppearanceApplied = true;
            }
        }
    }
}
