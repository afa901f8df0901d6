/*
 * Brackets an animation on the layout. On start it marks the layout's behavior as animating; on
 * end it sets state 0, stores the current top in savedTop and clears the animating flag.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class CollapsedFooterListener extends AnimatorAdapter {

    final ClubFinderClubDetailCoordinatorLayout layout;

    CollapsedFooterListener(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.behavior.setAnimating(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.state = 0;
        layout.savedTop = layout.getTop();
        layout.behavior.setAnimating(false);
    }
}
