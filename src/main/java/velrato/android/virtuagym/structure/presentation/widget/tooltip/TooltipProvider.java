/*
 * Gives TooltipManager.showFor() the list of tooltips it walks in list order.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;

import java.util.ArrayList;

public interface TooltipProvider {
    ArrayList<Tooltip> getTooltips();
}
