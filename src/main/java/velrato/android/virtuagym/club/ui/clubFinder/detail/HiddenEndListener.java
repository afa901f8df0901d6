/*
 * When the animation it listens to ends, sets the layout's state to 2 and stores the layout's top
 * at that moment in savedTop.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class HiddenEndListener extends AnimatorAdapter {

    final ClubFinderClubDetailCoordinatorLayout layout;

    HiddenEndListener(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.state = 2;
        layout.savedTop = layout.getTop();
    }
}
