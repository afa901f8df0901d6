/*
 * Makes the detail screen's toolbar visible when the animation starts, so it shows before any
 * movement. Other animator events keep AnimatorAdapter's handling.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.view.View;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class ToolbarVisibilityListener extends AnimatorAdapter {
    final ClubFinderClubDetail detail;

    ToolbarVisibilityListener(ClubFinderClubDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        detail.mToolbar.setVisibility(View.VISIBLE);
    }
}
