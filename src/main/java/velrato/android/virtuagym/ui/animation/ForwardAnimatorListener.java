/*
 * Keeps the owning ToggleAnimatorSet's forwardRunning flag true while its show animation plays, so
 * onPositionChanged does not restart a show already in progress. End also fires after a cancel,
 * which clears the flag.
 */
package velrato.android.virtuagym.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ForwardAnimatorListener extends AnimatorListenerAdapter {
    final ToggleAnimatorSet owner;

    ForwardAnimatorListener(ToggleAnimatorSet owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        owner.forwardRunning = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.forwardRunning = false;
    }
}
