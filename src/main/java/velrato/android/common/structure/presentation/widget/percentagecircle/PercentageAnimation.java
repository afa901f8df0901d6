package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves a PercentageCircle's fluid from one percentage to another over the animation's time, and
 * stores the final percentage at the end.
 */
class PercentageAnimation extends Animation {

    private final PercentageCircle circle;
    private final int from;
    private final int to;

    PercentageAnimation(PercentageCircle circle, int from, int to) {
        this.circle = circle;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime < 1f) {
            circle.setFluidLevel(from + (to - from) * interpolatedTime);
            circle.invalidate();
        } else {
            circle.setPercentage(to);
        }
    }
}
