/*
 * Posts a ClubSelectedEvent for its row's item on the shared bus when the row is clicked; the
 * holder is stored too, but only the item goes into the event.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class ClubItemClickListener implements View.OnClickListener {

    final ClubFinderListItemViewHolder holder;
    final ClubListItem item;

    ClubItemClickListener(ClubFinderListItemViewHolder clubFinderListItemViewHolder, ClubListItem clubListItem) {
        holder = clubFinderListItemViewHolder;
        item = clubListItem;
    }

    @Override
    public void onClick(View v) {
        BusProvider.getInstance().post(new ClubSelectedEvent(item));
    }
}
