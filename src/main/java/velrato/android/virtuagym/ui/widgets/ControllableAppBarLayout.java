/*
 * Thin wrapper over AppBarLayout.setExpanded. expandToolbar and collapseToolbar set the expanded
 * state with or without animation. The no-argument expandToolbar expands at once without
 * animating.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * An AppBarLayout whose toolbar can be expanded or collapsed from code.
 */
public class ControllableAppBarLayout extends AppBarLayout {

    public ControllableAppBarLayout(Context context) {
        super(context);
    }

    public ControllableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expandToolbar() {
        expandToolbar(false);
    }

    public void expandToolbar(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapseToolbar(boolean animate) {
        setExpanded(false, animate);
    }
}
