package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Mutable until build(); after that every setter, and build() itself, throws
 * IllegalStateException.
 */
public final class TooltipBuilder {

    /**
     * Shared by all builders: auto ids count 0, 1, 2 and are not checked against ids passed to
     * TooltipBuilder(int).
     */
    private static int idCounter = 0;

    int id;
    CharSequence text;
    TooltipSide side;
    View anchor;
    boolean clickable;
    boolean cancelable;
    int margin = 0;
    int layoutId = R.layout.tooltip_textview;
    long duration;
    int flags = 0;
    Point offset;
    TooltipCallback callback;

    long hideDelay = 0l;

    boolean built;
    int maxWidth = -1;
    int style = R.style.ToolTipLayoutDefaultStyle;
    int defaultStyleAttr = R.attr.ttlm_defaultStyle;

    Typeface typeface;
    long startDelay = 0;
    AnimationSettings animation;

    boolean animated = true;
    long animationDuration = 200;

    boolean arrow = true;

    public TooltipBuilder() {
        this.id = idCounter++;
    }

    public TooltipBuilder(int id) {
        this.id = id;
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
    }

    /**
     * Sets the default style and clears the default style attribute.
     *
     * @param style the tooltip style.
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipBuilder}
     */
    public TooltipBuilder setStyle(int style) {
        checkNotBuilt();
        this.defaultStyleAttr = 0;
        this.style = style;
        return this;
    }

    /**
     * Sets a {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipCallback}
     * @param callback the callback
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipBuilder}
     */
    public TooltipBuilder setCallback(TooltipCallback callback) {
        checkNotBuilt();
        this.callback = callback;
        return this;
    }

    /**
     * Set the text the ToolTip should show
     *
     * @param text the text to show
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipBuilder}
     */
    public TooltipBuilder setText(CharSequence text) {
        checkNotBuilt();
        this.text = text;
        return this;
    }

    public TooltipBuilder setMaxWidth(int maxWidth) {
        checkNotBuilt();
        this.maxWidth = maxWidth;
        return this;
    }

    public TooltipBuilder setArrow(boolean arrow) {
        checkNotBuilt();
        this.arrow = arrow;
        return this;
    }

    /**
     * Sets an {@link android.view.View} to anchor the tooltip
     *
     * @param view       the view to anchor
     * @param side       the side the ToolTip should take relative to the anchor
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipBuilder}
     */
    public TooltipBuilder setAnchor(View view, TooltipSide side) {
        checkNotBuilt();
        // Clears any offset so the anchor alone positions the tooltip; side is checked again
        // in build().
        this.offset = null;
        this.anchor = view;
        this.side = side;
        return this;
    }

    /**
     * Sets the click behaviour of the ToolTip; the value is stored inverted
     *
     * @param clickable the click setting
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipBuilder}
     */
    public TooltipBuilder setClickable(boolean clickable) {
        checkNotBuilt();
        // E.g. setClickable(true) stores false.
        this.clickable = !clickable;
        return this;
    }

    /**
     * Sets the close policy flags and the duration.
     *
     * @param closePolicy the flags
     * @param duration   the duration
     * @return the {@link velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipBuilder}
     */
    public TooltipBuilder setFlags(TooltipGravity closePolicy, long duration) {
        checkNotBuilt();
        // Only the int flags are copied; changing the TooltipGravity later does not affect this
        // builder.
        this.flags = closePolicy.getFlags();
        this.duration = duration;

        return this;
    }

    public TooltipBuilder setHideDelay(long delay) {
        checkNotBuilt();
        this.hideDelay = delay;
        return this;
    }

    public TooltipBuilder build() {
        checkNotBuilt();

        // Any AnimationSettings held here must itself be built first.
        if (animation != null && !animation.built)
            throw new IllegalStateException("Builder not closed");

        // The arrow is resolved only now, so setArrow and setAnchor may be called in any order;
        // CENTER always ends with arrow false.
        this.built = true;

        // never show arrow for centered tooltips
        this.arrow = arrow && side != TooltipSide.CENTER;

        return this;
    }
}
