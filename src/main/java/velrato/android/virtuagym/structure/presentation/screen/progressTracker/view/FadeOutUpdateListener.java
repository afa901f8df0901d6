/*
 * Sets a view's alpha from an animator value on a 0 to 100 scale. showSelectedBodyMetric uses it
 * on a 0-to-100 animator.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.ValueAnimator;
import android.view.View;

class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProgressTrackerFragment fragment;
    final View view;

    FadeOutUpdateListener(ProgressTrackerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast holds for ofFloat animators. A value of 75 gives alpha 0.75.
        float alphaPercentage = (Float) valueAnimator.getAnimatedValue();
        float alpha = alphaPercentage / 100f;
        view.setAlpha(alpha);
    }

}
