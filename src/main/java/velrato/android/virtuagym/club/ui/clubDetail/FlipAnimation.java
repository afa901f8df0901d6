/*
 * Rotates a view about its X axis through 180 degrees, over 450 ms unless changed. Fill-after
 * keeps the final state, and a FlipAnimationListener clears the view's animation when it ends.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class FlipAnimation extends Animation {

    private final boolean expanding;
    final View view;

    public FlipAnimation(View view, boolean expanding) {
        this.view = view;
        this.expanding = expanding;

        setDuration(450);
        setFillAfter(true);
        setAnimationListener(new FlipAnimationListener(this));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float startAngle = 180 * interpolatedTime;
        // Expanding runs from 180 down to 0 degrees, and otherwise from 0 up to 180. At time 0.25
        // that is 135 and 45 degrees.
        final float newAngle = expanding ? (180 - startAngle) : startAngle;
        view.setRotationX(newAngle);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
