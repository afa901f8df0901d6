/*
 * When a tooltip is dismissed, asks TooltipManager to show the next tooltip in the chain saved
 * under the same tag.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import velrato.android.virtuagym.structure.domain.tooltip.TooltipListener;

class TooltipDismissListener implements TooltipListener {

    final TooltipManager manager;

    final String tag;

    TooltipDismissListener(TooltipManager manager, String tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void onDismissed() {
        manager.showNextTooltip(tag);
    }
}
