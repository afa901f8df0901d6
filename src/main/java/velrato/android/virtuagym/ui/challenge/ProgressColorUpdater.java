/*
 * Drives the color of the challenge detail progress bar during an HSL color animation: on each
 * animation frame the base animator updates first, and its current color is then pushed to the
 * activity. The starting HSL is read from the progress bar's current drawable.
 */
package velrato.android.virtuagym.ui.challenge;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;

import velrato.android.virtuagym.ui.HslColorAnimator;

/**
 * Animates the progress color of the challenge detail screen.
 */
class ProgressColorUpdater extends HslColorAnimator {
    final ChallengeDetailActivity detailActivity;

    ProgressColorUpdater(ChallengeDetailActivity detailActivity, int startColor, int mutedColor,
            boolean reverse) {

        super(startColor, mutedColor, reverse);

        this.detailActivity = detailActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        super.onAnimationUpdate(animator);

        detailActivity.setProgressColor(getCurrentColor());
    }

    @Override
    protected float[] getStartHsl() {
        float[] startHsl = new float[3];

        Drawable dr = detailActivity.mProgress.getProgressDrawable();
        // Only a ColorDrawable exposes a single color; any other drawable makes the animation
        // start from transparent.
        ColorUtils.colorToHSL(
                dr instanceof ColorDrawable ? ((ColorDrawable) dr).getColor() : Color.TRANSPARENT,
                startHsl);
        return startHsl;
    }
}
