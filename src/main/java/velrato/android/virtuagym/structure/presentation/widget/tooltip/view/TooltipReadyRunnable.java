/*
 * Posted task that marks its tooltip ready by setting the ready flag when it runs.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

class TooltipReadyRunnable implements Runnable {

    final TooltipView tooltip;

    TooltipReadyRunnable(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void run() {
        tooltip.ready = true;
    }
}
