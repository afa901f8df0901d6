/*
 * Animator listener that pushes a fixed navigation state onto ClubFinderNavigation when the
 * animation it is attached to ends.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class AnimationStepListener extends AnimatorAdapter {
    final ClubFinderAnimator animator;

    private int step;

    public AnimationStepListener(ClubFinderAnimator animator, int step) {
        super();
        this.animator = animator;
        this.step = step;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after cancel(), so a cancelled set still pushes its
        // step.
        ClubFinderNavigation.getInstance().pushState(step);
    }
}
