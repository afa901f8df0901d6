/*
 * Animates the tab indicator color of the challenge detail screen in HSL, setting it on every
 * frame. The start is read from the progress background's color, which is the same source
 * ProgressColorAnimator uses.
 */
package velrato.android.virtuagym.ui.challenge;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;

import velrato.android.virtuagym.ui.HslColorAnimator;

class TabColorAnimator extends HslColorAnimator {
    final ChallengeDetailActivity activity;

    TabColorAnimator(ChallengeDetailActivity activity, int startColor, int endColor, boolean useStart) {
        super(startColor, endColor, useStart);
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        super.onAnimationUpdate(animation);

        activity.mTabLayout.setSelectedTabIndicatorColor(getCurrentColor());
    }

    @Override
    protected float[] getStartHsl() {
        float[] hsl = new float[3];
        Drawable background = activity.mProgressBackground.getBackground();
        // Any background other than a ColorDrawable starts the animation from color 0.
        int color = background instanceof ColorDrawable ? ((ColorDrawable)background).getColor() : 0;
        ColorUtils.colorToHSL(color, hsl);
        return hsl;
    }
}
