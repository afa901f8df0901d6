/*
 * Posted task that hides its tooltip when run, passing false for all three hide() flags.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

class TooltipHideRunnable implements Runnable {

    final TooltipView tooltip;

    TooltipHideRunnable(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void run() {
        tooltip.hide(false, false, false);
    }
}
