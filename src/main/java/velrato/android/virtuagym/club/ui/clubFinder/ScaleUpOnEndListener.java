package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

/**
 * After the preceding set ends, the FAB bounces up over 400 ms following a 200 ms delay.
 * STATE_LIST is pushed only when that scale-up ends.
 */
class ScaleUpOnEndListener extends AnimatorAdapter {
    final ClubFinderAnimator animator;

    ScaleUpOnEndListener(ClubFinderAnimator animator) {
        super();
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ValueAnimator scaleUpAnim = animator.fabContainer.getScaleUpAnimator();
        scaleUpAnim.setInterpolator(new BounceInterpolator());
        scaleUpAnim.setDuration(400);
        scaleUpAnim.setStartDelay(200);
        scaleUpAnim.addListener(new AnimationStepListener(animator, ClubFinderNavigation.STATE_LIST));
        scaleUpAnim.start();
    }
}
