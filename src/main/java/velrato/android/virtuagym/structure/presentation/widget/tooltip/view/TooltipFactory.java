package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.content.Context;

public final class TooltipFactory {

    /**
     * Global switch for the extra logging in TooltipGlobalLayoutListener; off by default.
     */
    public static boolean debug = false;

    /**
     * Creates a ToolTip view
     *
     * @param context the {@link Context} to show the ToolTip in
     * @param builder    the {@link TooltipBuilder} for this ToolTip
     * @return the {@link TooltipHandle}
     */
    public static TooltipHandle create(Context context, TooltipBuilder builder) {
        return new TooltipView(context, builder);
    }
}
