/*
 * When a panel animation ends, stores the layout's current top as savedTop, so later layout passes
 * keep the panel where the animation left it.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class CoordinatorAnimationEndListener extends AnimatorAdapter {
    final ClubFinderListCoordinatorLayout layout;

    CoordinatorAnimationEndListener(ClubFinderListCoordinatorLayout clubFinderListCoordinatorLayout) {
        layout = clubFinderListCoordinatorLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.savedTop = layout.getTop();
    }
}
