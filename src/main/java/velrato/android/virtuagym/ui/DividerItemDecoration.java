/*
 * Draws the theme's list divider after each RecyclerView child: below the child in vertical mode,
 * to its right in horizontal mode. The constructor reads the drawable from the listDivider theme
 * attribute. getItemOffsets reserves room for it after every item, and onDraw paints it into that
 * room. Orientation is checked whenever it is set, so the draw paths only meet the two
 * LinearLayoutManager values.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ItemDecoration that draws the theme's list divider between list items
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute array, so index 0 of the styled attributes is the divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * The drawable's intrinsic height or width sets both the reserved gap and the drawn thickness.
     */
    private Drawable divider;

    private int orientation;

    /**
     * Initializes divider item decoration with theme
     *
     * @param context     from which context will divider attributes be obtained
     * @param orientation possible #LinearLayoutManager#VERTICAL and #LinearLayoutManager#HORIZONTAL
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled once the drawable is read; the drawable reference itself
        // stays usable.
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Sets orientation of the divider
     *
     * @param orientation possible #LinearLayoutManager#VERTICAL and #LinearLayoutManager#HORIZONTAL
     */
    public void setOrientation(int orientation) {
        // Any value other than the two LinearLayoutManager constants throws, so the else branches
        // in onDraw and getItemOffsets only ever handle HORIZONTAL.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * Draws the dividers
     * @see RecyclerView.ItemDecoration#onDraw(Canvas, RecyclerView)
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * The divider spans the parent's width inside its padding and starts just past each child's
     * bottom margin. For example, bottom 200, bottomMargin 8 and a 2px divider give y from 208 to
     * 210.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Only attached children are visited, so items scrolled off screen get no divider drawn.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * The divider spans the height inside the padding and starts past each child's right margin.
     * For example, right 300, rightMargin 4 and a 2px divider give x from 304 to 306.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Sets the offset reserved for the divider
     * @see RecyclerView.ItemDecoration#getItemOffsets(Rect, int, RecyclerView)
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every position, the last included, gets this gap, matching the draw loops, which also
        // draw after the last child.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
