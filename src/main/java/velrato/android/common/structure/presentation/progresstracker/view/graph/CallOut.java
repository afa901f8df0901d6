package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.DimenIds;
import velrato.android.common.R;
import velrato.android.common.ViewIds;

/**
 * A callout that points to a location and positions itself relative to the
 * edges of the screen
 */
public class CallOut extends RelativeLayout {

    private RelativeLayout contentContainer;
    private TextView primaryValueView;
    private TextView secondaryValueView;

    /**
     * Filled by CallOutLayoutListener after each layout pass. They stay 0 until the first pass, so
     * any placement before then ignores the callout's own size.
     */
    int measuredHeight;
    int measuredWidth;
    /**
     * The last anchor given to updatePosition. It is kept so the layout listener can place the
     * callout again once its size is known. Both start at 0.
     */
    float anchorX;
    float anchorY;

    public CallOut(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated without a parent and then added as a child. This keeps a handle
        // on the container whose background changes with each placement.
        View view = inflate(context, R.layout.callout, null);
        contentContainer = (RelativeLayout) view.findViewById(ViewIds.callout_container);
        primaryValueView = (TextView) view.findViewById(ViewIds.primary_value);
        secondaryValueView = (TextView) view.findViewById(ViewIds.secondary_value);
        addView(view);

        // The callout is measured and placed again after every global layout, because new text can
        // change its size.
        getViewTreeObserver().addOnGlobalLayoutListener(new CallOutLayoutListener(this));
    }

    /**
     * Set the primary value of the callout
     */
    public void setPrimaryValue(String primaryValue) {
        primaryValueView.setText(primaryValue);
    }

    /**
     * Set the secondary value of the callout
     */
    public void setSecondaryValue(String secondaryValue) {
        secondaryValueView.setText(secondaryValue);
    }

    /**
     * Move the callout to a specified point
     *
     * @param x position of the callout anchor
     * @param y position of the callout anchor
     */
    public void updatePosition(float x, float y) {

        this.anchorX = x;
        this.anchorY = y;

        float newX = calculateX(x, y);
        float newY = calculateY(x, y);
        int background = calculateBackground(x, y);

        setX(newX);
        setY(newY);
        contentContainer.setBackgroundResource(background);
    }

    /**
     * Calculate an adjusted x coordinate for positioning
     *
     * @param x Anchor x position
     * @param y Anchor y position
     */
    private float calculateX(float x, float y) {

        // An anchor near the left edge starts the box at the anchor, one in the middle centres the
        // box on it, and one near the right edge ends the box at it. For example, width 200 and a
        // middle anchor at x 500 give x 400.
        float adjustedX = x;

        int width = measuredWidth;
        float middle = width / 2f;

        boolean left = isLeft(x);
        boolean right = isRight(x);

        if (!left && !right) {
            adjustedX = (adjustedX - middle);
        } else if (!left) {
            adjustedX = (adjustedX - width);
        }

        return adjustedX;
    }

    /**
     * Calculate an adjusted y coordinate for positioning
     * based on measured height of the Callout
     *
     * @param x Anchor x value
     * @param y Anchor y value
     */
    private float calculateY(float x, float y) {
        int height = measuredHeight;
        int spacing = getResources().getDimensionPixelSize(DimenIds.content_spacing);

        float adjustedY = y;

        // Near the top the callout hangs below the anchor. Everywhere else it sits above it. In
        // both cases content_spacing separates them.
        if (isAbove(y)) {
            adjustedY = (adjustedY + spacing);
        } else {
            adjustedY = (adjustedY - height - spacing);
        }

        return adjustedY;
    }

    /**
     * Calculate the appropriate background drawable depending on
     * the anchor position
     * @param x Anchor x value
     * @param y Anchor y value
     *
     * @return Callout drawable based on location of initial point
     */
    private int calculateBackground(float x, float y) {
        boolean left = isLeft(x);
        boolean right = isRight(x);
        boolean top = isAbove(y);

        // These must be the same tests that calculateX and calculateY use, so the drawable's
        // pointer matches the placement. Left is checked first, which is also what calculateX does
        // when left and right both hold.
        if (left) {
            return top ? R.drawable.callout_left_top : R.drawable.callout_left_bottom;
        } else if (right) {
            return top ? R.drawable.callout_right_top : R.drawable.callout_right_bottom;
        } else {
            return top ? R.drawable.callout_middle_top : R.drawable.callout_middle_bottom;
        }
    }

    /**
     * Does the callout need to be positioned under a point
     * @param y anchor y value
     */
    private boolean isAbove(float y) {
        // True when there is no room above the anchor. For example, height 80 and spacing 16 send
        // anchors with y below 96 underneath.
        int threshold = measuredHeight + getResources().getDimensionPixelSize(DimenIds.content_spacing);
        return y < threshold;
    }

    /**
     * Do we need to calculate for a left side location
     * @param x anchor x value
     */
    private boolean isLeft(float x) {
        // True when centring would push the box past the left edge. For example, width 200 and
        // spacing 16 give x below 116.
        float threshold = measuredWidth / 2f + getResources().getDimensionPixelSize(DimenIds.content_spacing);
        return x < threshold;
    }

    /**
     * Do we need to calculate for a right side location
     * @param x anchor x value
     */
    private boolean isRight(float x) {
        // Measured against the full display width, not the parent. For example, display 1080,
        // width 200 and keyline 72 give x above 908.
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        float threshold =
                width - (measuredWidth / 2f) - getResources().getDimensionPixelSize(DimenIds.keyline2);

        return x > threshold;
    }

    /**
     * Show the callout if it's not showing
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Hide the callout if it's not hidden already
     */
    public void hide() {
        // INVISIBLE keeps the callout in layout, so it is still measured while hidden.
        setVisibility(View.INVISIBLE);
    }
}
