/*
 * Applies each animated integer to the layout's top on every frame, moving the panel without a
 * layout pass; CoordinatorAnimationEndListener saves the final value separately.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.animation.ValueAnimator;

class CoordinatorTopUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ClubFinderListCoordinatorLayout layout;

    CoordinatorTopUpdateListener(ClubFinderListCoordinatorLayout clubFinderListCoordinatorLayout) {
        layout = clubFinderListCoordinatorLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.setTop((Integer) animation.getAnimatedValue());
    }
}
