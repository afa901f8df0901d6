/*
 * Moves the detail screen's toolbar top to each Integer frame value. The animator must be built
 * with ofInt, or the cast fails.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.ValueAnimator;

class ToolbarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    final ClubFinderClubDetail detail;

    ToolbarOffsetListener(ClubFinderClubDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int top = (Integer) animator.getAnimatedValue();
        detail.mToolbar.setTop(top);
    }
}
