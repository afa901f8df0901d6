/*
 * Waits for an animation to end and then hands the bundle captured at construction to the
 * fragment's updateProvider, so the result is delivered only after the animation.
 */
package velrato.android.virtuagym.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

class UpdateStreamAnimatorListener extends AnimatorListenerAdapter {
    final UpdateStreamFragment fragment;
    final Bundle bundle;

    UpdateStreamAnimatorListener(UpdateStreamFragment updateStreamFragment, Bundle bundle) {
        super();
        fragment = updateStreamFragment;
        this.bundle = bundle;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.updateProvider.onResult(bundle);
    }
}
