/*
 * Runs on the main thread after a club is added. It hides the header's add button, shows its
 * schedule, and stores the club's id as the selected club setting.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder;

class SelectedClubUpdater implements Runnable {
    final AddToMyClubsCallback owner;

    SelectedClubUpdater(AddToMyClubsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Header updates need adapter position 0 to hold the header and be attached. Otherwise
        // findViewHolderForAdapterPosition returns null.
        ClubDetailHeaderViewHolder headerHolder = (ClubDetailHeaderViewHolder) owner.detail.mClubDetailList.findViewHolderForAdapterPosition(0);
        if (headerHolder != null) {
            headerHolder.hideAddButton();
            headerHolder.showSchedule();
        }
        // The setting is written even when no header view holder is found, so the selection is
        // kept whether or not the list shows its first row.
        Virtuagym.settings.set("profile.selected_club_id", owner.detail.clubDetailModel.getClubId());
    }
}
