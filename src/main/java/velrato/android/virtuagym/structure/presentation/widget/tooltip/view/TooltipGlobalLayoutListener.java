/*
 * Keeps a shown TooltipView aligned with its anchor after each global layout pass. It reads the
 * anchor's hit rectangle and screen location; when the hit rectangle differs from the last one
 * seen, it moves the rectangle to screen coordinates, copies it into tooltipRect and calls
 * updatePosition(). Once the tooltip is no longer shown it removes its listeners instead.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

class TooltipGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TooltipView tooltip;

    TooltipGlobalLayoutListener(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onGlobalLayout() {
        // check if the TooltipView is shown
        if (!tooltip.shown) {
            // view is not shown, remove the listeners
            tooltip.removeListeners(null);
        } else {
            if (tooltip.anchorRef != null) {
                // get the anchor
                View anchor = tooltip.anchorRef.get();
                // The reference may already be cleared; then nothing is updated and only a debug
                // warning is logged.
                if (anchor != null) {

                    // get the current rect
                    anchor.getHitRect(tooltip.anchorHitRect);

                    // get the location
                    anchor.getLocationOnScreen(tooltip.anchorLocation);

                    if (TooltipFactory.debug) {
                        TooltipLogger.log("TooltipView", Log.INFO, "[%d] onGlobalLayout(dirty: %b)", tooltip.id, anchor.isDirty());
                        TooltipLogger.log("TooltipView", Log.VERBOSE, "[%d] hitRect: %s, old: %s", tooltip.id, tooltip.anchorHitRect, tooltip.previousHitRect);
                    }

                    // previousHitRect is saved before offsetTo(), so it stays in parent
                    // coordinates and matches the next getHitRect(); an anchor that moves on
                    // screen with an unchanged hit rect does not trigger a reposition here.
                    // Example: hit rect (10,20,110,70) at screen location (30,200) becomes
                    // (30,200,130,250).
                    if (!tooltip.anchorHitRect.equals(tooltip.previousHitRect)) {
                        // update the previous one
                        tooltip.previousHitRect.set(tooltip.anchorHitRect);

                        // apply the coordinates
                        tooltip.anchorHitRect.offsetTo(tooltip.anchorLocation[0], tooltip.anchorLocation[1]);

                        // assign the tooltip rect
                        tooltip.tooltipRect.set(tooltip.anchorHitRect);

                        // re-adjust the tooltips position
                        tooltip.updatePosition();
                    }
                } else {
                    if (TooltipFactory.debug)
                        TooltipLogger.log("TooltipView", Log.WARN, "[%d] view is null", tooltip.id);
                }
            }
        }
    }
}
