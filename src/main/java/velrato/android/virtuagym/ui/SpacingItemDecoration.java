/*
 * Adds spacing around RecyclerView rows. Every row gets topSpacing above it and sideSpacing on
 * both sides. The exception is row 0, which gets firstItemTopSpacing on top, or no offsets at all
 * after setFirstItemSpaceless(true).
 */
package velrato.android.virtuagym.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;
    private int sideSpacing;
    private int firstItemTopSpacing;
    private boolean firstItemSpaceless = false;

    public void setFirstItemSpaceless(boolean spaceless) {
        this.firstItemSpaceless = spaceless;
    }

    public SpacingItemDecoration(int spacingTop, int spacingSide, int firstItemSpacingTop) {
        this.topSpacing = spacingTop;
        this.sideSpacing = spacingSide;
        this.firstItemTopSpacing = firstItemSpacingTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildPosition(view);
        if (firstItemSpaceless && position == 0) {
            outRect.bottom = 0;
            outRect.right = 0;
            outRect.left = 0;
            outRect.top = 0;
        } else {
            outRect.top = topSpacing;
            outRect.left = sideSpacing;
            outRect.right = sideSpacing;
            // For example, spacing of 8, 16 and 24 gives row 0 a top of 24 and sides of 16, and
            // later rows a top of 8. The bottom offset is never set here.
            if (position == 0) {
                outRect.top = firstItemTopSpacing;
            }
        }
    }
}
