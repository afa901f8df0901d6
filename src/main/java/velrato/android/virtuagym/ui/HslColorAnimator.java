/*
 * Animator listener that interpolates only lightness between two colors in HSL. Hue and saturation
 * are fixed to the end color, or to the start color when useStart is set. Each update rewrites
 * currentHsl, and getCurrentColor converts it back to a color int.
 */
package velrato.android.virtuagym.ui;

import android.animation.ValueAnimator;
import android.support.v4.graphics.ColorUtils;

public class HslColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    private float[] currentHsl;
    private float[] endHsl;
    private float[] startHsl;
    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean useStart;

    public HslColorAnimator(int startColor, int endColor) {
        this.initColors(startColor, endColor);
    }

    public HslColorAnimator(int startColor, int endColor, boolean useStart) {
        this.initColors(startColor, endColor);
        this.useStart = useStart;
    }

    private void initColors(int startColor, int endColor) {
        startHsl = new float[3];
        endHsl = new float[3];
        ColorUtils.colorToHSL(startColor, this.startHsl);
        ColorUtils.colorToHSL(endColor, this.endHsl);
        this.currentHsl = new float[3];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (useStart) {
            currentHsl[0] = this.getStartHsl()[0];
            currentHsl[1] = this.getStartHsl()[1];
        } else {
            currentHsl[0] = endHsl[0];
            currentHsl[1] = endHsl[1];
        }
        // Lightness moves linearly with the animated fraction. For example, start 0.2 and end 0.8
        // at fraction 0.5 give 0.5.
        currentHsl[2] = this.getStartHsl()[2] + (endHsl[2] - this.getStartHsl()[2]) * valueAnimator.getAnimatedFraction();
    }

    protected float[] getStartHsl() {
        return startHsl;
    }

    /**
     * Before the first update currentHsl is all zeros, which converts to black.
     */
    public int getCurrentColor() {
        return ColorUtils.HSLToColor(currentHsl);
    }
}
