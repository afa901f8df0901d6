/*
 * Makes every header position take all the grid manager's columns and every other item one column,
 * by asking the fragment's adapter about each position.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.support.v7.widget.GridLayoutManager;

class ClubDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final GridLayoutManager manager;
    final ClubDetailMyClub club;

    ClubDetailSpanSizeLookup(ClubDetailMyClub club, GridLayoutManager manager) {
        this.manager = manager;
        this.club = club;
    }

    @Override
    public int getSpanSize(int position) {
        // With two spans, a header returns 2 and any other position returns 1.
        return club.adapter.isHeaderPosition(position) ? manager.getSpanCount() : 1;
    }
}
