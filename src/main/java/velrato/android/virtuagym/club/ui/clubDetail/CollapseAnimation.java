/*
 * Shrinks a view from its measured height toward zero, then hides it with GONE. The duration is
 * two milliseconds per density-independent pixel of that height.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
    private final View view;
    private int height;

    public CollapseAnimation(View view) {
        this.view = view;
        this.height = view.getMeasuredHeight();

        // Example: 300 px at density 2.0 is 150 dp, which gives 300 ms.
        setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density)*2);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the final frame the view is made GONE rather than given a height, so it drops out of
        // layout.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // Height falls linearly with time; at 0.25 with a height of 200 it becomes 150.
            view.getLayoutParams().height = height - (int) (height * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Same as in ExpandAnimation.
        return true;
    }
}
