/*
 * Animates a color in HSL for the challenge detail screen. On every frame it paints the current
 * color onto both the progress background and the tab layout. The starting HSL comes from the
 * progress background's present color, or from color 0 when that background is not a plain
 * ColorDrawable.
 */
package velrato.android.virtuagym.ui.challenge;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;

import velrato.android.virtuagym.ui.HslColorAnimator;

class ProgressColorAnimator extends HslColorAnimator {
    final ChallengeDetailActivity activity;

    ProgressColorAnimator(ChallengeDetailActivity activity, int startColor, int endColor, boolean useStart) {
        super(startColor, endColor, useStart);
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        super.onAnimationUpdate(animation);

        activity.mProgressBackground.setBackgroundColor(getCurrentColor());
        activity.mTabLayout.setBackgroundColor(getCurrentColor());
    }

    @Override
    protected float[] getStartHsl() {
        float[] hsl = new float[3];
        Drawable background = activity.mProgressBackground.getBackground();
        int color = background instanceof ColorDrawable ? ((ColorDrawable)background).getColor() : 0;
        // colorToHSL fills the three-element array in place with hue, saturation and lightness.
        ColorUtils.colorToHSL(color, hsl);
        return hsl;
    }
}
