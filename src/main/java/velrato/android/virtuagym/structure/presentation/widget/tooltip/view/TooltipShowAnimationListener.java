/*
 * Drives a tooltip's show animation: the view becomes visible when the animation starts, and on an
 * uncancelled end it calls the callback's onHide() and schedules hiding after the tooltip's
 * hideDelay.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.animation.Animator;
import android.view.View;

class TooltipShowAnimationListener implements Animator.AnimatorListener {

    final TooltipView tooltip;

    boolean cancelled;

    TooltipShowAnimationListener(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.tooltip.setVisibility(View.VISIBLE);
        this.cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // cancel() also ends the animation, so this flag keeps a cancelled show from scheduling a
        // hide.
        if (!cancelled) {

            // call back
            if (tooltip.callback != null)
                tooltip.callback.onHide(tooltip);

            // schedule hiding the tooltip
            tooltip.scheduleHide(tooltip.hideDelay);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override public void onAnimationRepeat(Animator animation) {}
}
