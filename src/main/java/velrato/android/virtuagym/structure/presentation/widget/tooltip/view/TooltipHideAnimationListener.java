/*
 * Finishes a tooltip's hide animation: unless it was cancelled, it calls the callback's
 * onDismiss(), hides the view and clears the tooltip's animator reference.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.animation.Animator;

class TooltipHideAnimationListener implements Animator.AnimatorListener {

    final TooltipView tooltip;

    boolean cancelled;

    TooltipHideAnimationListener(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // cancel() also calls onAnimationEnd(), so this flag stops a cancelled run from
        // dismissing; it is reset on every start.
        this.cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // call back
            if (tooltip.callback != null)
                tooltip.callback.onDismiss(tooltip);

            // hide the view
            tooltip.hide();
            tooltip.animator = null;
        }
    }

    @Override public void onAnimationCancel(Animator animation) { this.cancelled = true; }
    @Override public void onAnimationRepeat(Animator animation) {}
}
