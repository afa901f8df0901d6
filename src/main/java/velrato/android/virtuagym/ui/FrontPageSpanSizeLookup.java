/*
 * Sets how many grid spans each front page item takes, based on its adapter view type.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

import velrato.android.common.Api;

class FrontPageSpanSizeLookup extends SpanSizeLookup {
    final CustomNavigationFrontPage page;

    FrontPageSpanSizeLookup(CustomNavigationFrontPage page) {
        this.page = page;
    }

    @Override
    public int getSpanSize(int position) {
        // View type 0 takes one span, and type -2147483647 takes the primary_club.items_per_row
        // setting, defaulting to 2. Any other type returns -1.
        switch (this.page.adapter.getItemViewType(position)) {
            case 0: {
                return 1;
            }
            case -2147483647: {
                return Api.settings.getInt("primary_club.items_per_row", 2);
            }
            default: {
                return -1;
            }
        }
    }
}
