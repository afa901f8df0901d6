/*
 * Makes the detail adapter's header positions span the grid's full span count, while every other
 * position takes one span. The adapter is read on each call, so it must be set on the detail
 * before the grid lays out.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.v7.widget.GridLayoutManager;

class ClubServicesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ClubFinderClubDetail detail;
    final GridLayoutManager manager;

    ClubServicesSpanSizeLookup(ClubFinderClubDetail detail, GridLayoutManager manager) {
        this.detail = detail;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        if (detail.clubDetailAdapter.isHeaderPosition(position)) {
            return manager.getSpanCount();
        }
        return 1;
    }
}
