/*
 * When the opening snap ends, it sets the layout state back to 0 and stores the current top as
 * savedTop. The next onLayout then keeps the panel where the animation left it.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class ResetStateOnAnimationEnd extends AnimatorAdapter {
    final ClubFinderClubDetailCoordinatorLayout layout;

    ResetStateOnAnimationEnd(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        layout.state = 0;
        layout.savedTop = layout.getTop();
    }
}
