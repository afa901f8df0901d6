/*
 * Animates text colors on the challenge detail screen in HSL, starting from the progress text's
 * current color. Each frame applies the color to the progress text, the percentage text and the
 * tab labels.
 */
package velrato.android.virtuagym.ui.challenge;

import android.animation.ValueAnimator;
import android.support.v4.graphics.ColorUtils;

import velrato.android.virtuagym.ui.HslColorAnimator;

class TextColorAnimator extends HslColorAnimator {
    final ChallengeDetailActivity activity;

    TextColorAnimator(ChallengeDetailActivity activity, int startColor, int endColor, boolean useStart) {
        super(startColor, endColor, useStart);
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        super.onAnimationUpdate(animation);

        activity.mChallengeProgressText.setTextColor(getCurrentColor());
        activity.mChallengeProgressPerc.setTextColor(getCurrentColor());
        // Normal and selected tab text get the same color, so a selected tab's label looks the
        // same as the others.
        activity.mTabLayout.setTabTextColors(getCurrentColor(), getCurrentColor());
    }

    @Override
    protected float[] getStartHsl() {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(activity.mChallengeProgressText.getCurrentTextColor(), hsl);
        return hsl;
    }
}
