/*
 * When a list row is tapped, posts a ClubClickedEvent with that row's club id on the shared bus
 * for ClubSwitcher to handle.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.view.View;

import velrato.android.virtuagym.BusProvider;

class ClubItemClickListener implements View.OnClickListener {
    final ClubSwitcherItemViewHolder itemHolder;
    final long clubId;

    ClubItemClickListener(ClubSwitcherItemViewHolder itemHolder, long clubId) {
        this.itemHolder = itemHolder;
        this.clubId = clubId;
    }

    @Override
    public void onClick(View view) {
        BusProvider.getInstance().post(new ClubClickedEvent(clubId));
    }
}
