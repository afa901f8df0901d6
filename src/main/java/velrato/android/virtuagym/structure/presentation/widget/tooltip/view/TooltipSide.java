package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

/**
 * Defines how the ToolTip is going to anchor.
 */
public enum TooltipSide {

    /**
     * Set to {@link TooltipSide} if the ToolTip should show left of the anchor.
     */
    LEFT,

    /**
     * Set to {@link TooltipSide} if the ToolTip should show right of the anchor.
     */
    RIGHT,

    /**
     * Set to {@link TooltipSide} if the ToolTip should show on top of the anchor.
     */
    TOP,

    /**
     * Set to {@link TooltipSide} if the ToolTip should show below the anchor.
     */
    BOTTOM,

    /**
     * Set to {@link TooltipSide} if the ToolTip should be centered. Centered
     * tooltips never show an arrow.
     */
    CENTER
}
