/*
 * Sets the spacing around each item in the club detail grid, so that the two columns of items sit
 * apart from each other and from the header above them.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ClubDetailItemDecoration extends RecyclerView.ItemDecoration {
    final int spacing;
    final ClubDetailMyClub club;

    ClubDetailItemDecoration(ClubDetailMyClub club, int spacingDimension) {
        this.club = club;
        spacing = spacingDimension;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildPosition(view);
        // The header at position 0 gets no offsets; the grid items alternate left and right columns
        if (position == 0) {
            outRect.top = 0;
            outRect.right = 0;
            outRect.left = 0;
            outRect.bottom = 0;
        } else {
            // Odd and even positions get mirrored offsets: with a spacing of 16, position 3 gets
            // left 16, right 0 and top 16, while position 4 gets left 0, right 16 and top 16.
            if (position % 2 == 0) {
                outRect.left = 0;
                outRect.right = spacing;
                outRect.top = spacing;
            } else {
                outRect.left = spacing;
                outRect.right = 0;
                outRect.top = spacing;
            }
        }
    }
}
