/*
 * Chains two animations. The layout's behavior is flagged as animating when the first starts; when
 * it ends, state becomes 2, the top is saved, and a 250 ms toolbar animation to top 0 starts.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

/**
 * Starts the toolbar animation once the layout animation has ended.
 */
class ToolbarExpandListener extends AnimatorAdapter {

    final ClubFinderClubDetailCoordinatorLayout layout;

    ToolbarExpandListener(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.behavior.setAnimating(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.state = 2;
        layout.savedTop = layout.getTop();

        ValueAnimator toolbarAnimator = layout.createTopAnimator(layout.toolbar, 0);
        toolbarAnimator.setDuration(250L);
        // The flag is not cleared here; ToolbarShowListener clears it once this second animation
        // ends.
        toolbarAnimator.addListener(new ToolbarShowListener(this));
        toolbarAnimator.start();
    }
}
