/*
 * Copies each animation frame's value onto the alpha of the fragment's water circle, producing the
 * fade that showWaterPercentage starts.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.animation.ValueAnimator;

class WaterAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final BodyCompositionFragment fragment;

    WaterAlphaAnimatorListener(BodyCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast relies on a float animator, which ValueAnimator.ofFloat in showWaterPercentage
        // supplies, with values running from 0 to 1.
        float alpha = (Float) animation.getAnimatedValue();
        this.fragment.mWater.setAlpha(alpha);
    }
}
