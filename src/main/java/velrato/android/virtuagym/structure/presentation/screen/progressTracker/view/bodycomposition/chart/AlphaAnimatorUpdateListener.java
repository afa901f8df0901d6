/*
 * Fades a pie chart in by copying each frame's animated value from a ValueAnimator into the
 * chart's alpha; the animator must emit Float values.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.animation.ValueAnimator;

class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final BasePieChart chart;

    AlphaAnimatorUpdateListener(BasePieChart chart) {
        this.chart = chart;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        chart.setAlpha((Float) animation.getAnimatedValue());
    }
}
