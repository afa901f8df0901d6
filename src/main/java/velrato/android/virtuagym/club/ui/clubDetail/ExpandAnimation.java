/*
 * Grows a hidden view from one pixel to its measured height, making it visible as soon as the
 * animation is built. On the final frame it is left as WRAP_CONTENT, so later content changes
 * still resize it.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

class ExpandAnimation extends Animation {

    private float height;
    private final View view;

    public ExpandAnimation(View view) {
        this.view = view;
        // Measures the view before it is shown, to obtain the target height.
        view.measure(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.height = view.getMeasuredHeight();
        // Set to one pixel before becoming visible, so the view does not show at full height
        // before the first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density)*2);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame switches to WRAP_CONTENT instead of the measured number. Earlier frames
        // scale linearly, so a height of 200 at time 0.5 gives 100.
        int newHeight = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
