/*
 * When the animation it listens to ends, sets the layout's state to 0 and stores the layout's top
 * at that moment in savedTop.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class CollapsedEndListener extends AnimatorAdapter {

    final ClubFinderClubDetailCoordinatorLayout layout;

    CollapsedEndListener(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.state = 0;
        layout.savedTop = layout.getTop();
    }
}
