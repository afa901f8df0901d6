/*
 * Before each draw, shifts a shown tooltip's content and arrow views by the distance the anchor
 * has moved on screen since the previous frame, so the tooltip follows a scrolling or animating
 * anchor without a full reposition. It keeps the last anchor location in the tooltip's
 * lastAnchorLocation and removes its listeners once the tooltip is no longer shown.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.view.View;
import android.view.ViewTreeObserver;

class TooltipPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final TooltipView tooltip;

    TooltipPreDrawListener(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public boolean onPreDraw() {

        // check if the TooltipView is shown
        if (!tooltip.shown) {
            // view is not shown, remove the listeners
            tooltip.removeListeners(null);
        } else {
            if (tooltip.anchorRef != null) {
                // get the anchor
                View anchor = tooltip.anchorRef.get();
                if (anchor != null) {
                    // update lastAnchorLoc
                    anchor.getLocationOnScreen(tooltip.anchorLocation);

                    // On the first frame the last location is seeded with the current one, so the
                    // delta is zero and nothing moves.
                    if (tooltip.lastAnchorLocation == null) {
                        // set the previous
                        tooltip.lastAnchorLocation = new int[]{
                                tooltip.anchorLocation[0],
                                tooltip.anchorLocation[1]
                        };
                    }

                    if (tooltip.lastAnchorLocation[0] != tooltip.anchorLocation[0]
                            || tooltip.lastAnchorLocation[1] != tooltip.anchorLocation[1]) {

                        // if the coordinates changed we just apply the transformation values to our tooltip
                        int oldTransX = tooltip.anchorLocation[0] - tooltip.lastAnchorLocation[0];
                        // The delta is added to the existing translation rather than replacing it:
                        // an anchor moving from x=100 to x=130 with a content translation of 5
                        // gives 30 + 5 = 35.
                        tooltip.contentView.setTranslationX(oldTransX + tooltip.contentView.getTranslationX());

                        int oldTransY = tooltip.anchorLocation[1] - tooltip.lastAnchorLocation[1];
                        tooltip.contentView.setTranslationY(oldTransY + tooltip.contentView.getTranslationY());

                        // The arrow gets the same delta as the content so the two stay aligned.
                        if (tooltip.arrowView != null) {
                            oldTransX = tooltip.anchorLocation[0] - tooltip.lastAnchorLocation[0];
                            tooltip.arrowView.setTranslationX(oldTransX + tooltip.arrowView.getTranslationX());

                            oldTransY = tooltip.anchorLocation[1] - tooltip.lastAnchorLocation[1];
                            tooltip.arrowView.setTranslationY(oldTransY + tooltip.arrowView.getTranslationY());
                        }
                    }

                    // update the coordinates
                    tooltip.lastAnchorLocation[0] = tooltip.anchorLocation[0];
                    tooltip.lastAnchorLocation[1] = tooltip.anchorLocation[1];
                }
            }
        }

        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
