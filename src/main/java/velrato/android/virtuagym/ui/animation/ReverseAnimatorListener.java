/*
 * Keeps the owning ToggleAnimatorSet's reverseRunning flag true while its hide animation plays, so
 * onPositionChanged does not restart a hide already in progress. End also fires after a cancel,
 * which clears the flag.
 */
package velrato.android.virtuagym.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ReverseAnimatorListener extends AnimatorListenerAdapter {
    final ToggleAnimatorSet owner;

    ReverseAnimatorListener(ToggleAnimatorSet owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        owner.reverseRunning = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.reverseRunning = false;
    }
}
