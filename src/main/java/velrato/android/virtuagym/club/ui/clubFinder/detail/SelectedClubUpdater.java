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
        // Needs adapter position 0 to hold the header and be attached. Otherwise
        // findViewHolderForAdapterPosition returns null.
        ClubDetailHeaderViewHolder headerHolder = (ClubDetailHeaderViewHolder) owner.detail.mClubDetailList.findViewHolderForAdapterPosition(0);
        headerHolder.hideAddButton();
        headerHolder.showSchedule();
        Virtuagym.settings.set("profile.selected_club_id", owner.detail.clubDetailModel.getClubId());
    }
}
