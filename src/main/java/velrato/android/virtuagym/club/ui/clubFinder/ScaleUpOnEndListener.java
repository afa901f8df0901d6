package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;

import velrato.android.virtuagym.ui.AnimatorAdapter;

/**
 * When the preceding set ends, STATE_LIST is pushed, and the FAB bounces up over 400 ms following
 * a 200 ms delay. A reload that the set's slide brings about must find the list state, not the
 * first one, or it plays the opening (and its slide) again.
 */
class ScaleUpOnEndListener extends AnimatorAdapter {
    final ClubFinderAnimator animator;

    ScaleUpOnEndListener(ClubFinderAnimator animator) {
        super();
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ClubFinderNavigation.getInstance().pushState(ClubFinderNavigation.STATE_LIST);
        ValueAnimator scaleUpAnim = animator.fabContainer.getScaleUpAnimator();
        scaleUpAnim.setInterpolator(new BounceInterpolator());
        scaleUpAnim.setDuration(400);
        scaleUpAnim.setStartDelay(200);
        scaleUpAnim.start();
    }
}
