/*
 * When the animation it listens to ends, sets the layout's state to 1 and stores the layout's top
 * at that moment in savedTop.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class ExpandedEndListener extends AnimatorAdapter {

    final ClubFinderClubDetailCoordinatorLayout layout;

    ExpandedEndListener(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.state = 1;
        layout.savedTop = layout.getTop();
    }
}
