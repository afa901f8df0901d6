/*
 * Sets grid item spacing by adapter position. Item 0 gets no offsets. Later items get spacing on
 * top plus spacing on one side: left for odd positions, right for even ones.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ClubItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final ClubFinderClubDetail detail;
    final int spacing;

    ClubItemSpacingDecoration(ClubFinderClubDetail detail, int spacing) {
        this.detail = detail;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildPosition returns the adapter position. A position of -1 falls to the odd branch,
        // because -1 % 2 is -1 in Java.
        int itemPosition = parent.getChildPosition(view);

        // All four sides are cleared explicitly for item 0.
        if (itemPosition == 0) {
            outRect.top = 0;
            outRect.right = 0;
            outRect.left = 0;
            outRect.bottom = 0;
        } else if (itemPosition % 2 == 0) {
            // Even position
            outRect.left = 0;
            // Bottom is left as is. RecyclerView clears the rect to zero before each decoration,
            // so it stays 0.
            outRect.right = spacing;
            outRect.top = spacing;
        } else {
            // Odd position
            outRect.left = spacing;
            outRect.right = 0;
            outRect.top = spacing;
        }
    }
}
