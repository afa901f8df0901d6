/*
 * Runs after the club data is bound and changes the header in the first grid position: it hides
 * the add button and, when asked to, opens the opening hours.
 */
package velrato.android.virtuagym.club.ui.myClub;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder;

class HeaderBindRunnable implements Runnable {

    final ClubDetailMyClub club;

    HeaderBindRunnable(ClubDetailMyClub club) {
        this.club = club;
    }

    @Override
    public void run() {
        // The fragment's view may have been destroyed before this runs, and the reset then sets
        // this field to null.
        if (club.mClubDetailInfo != null) {
            ClubDetailHeaderViewHolder viewHolder = (ClubDetailHeaderViewHolder) club.mClubDetailInfo.findViewHolderForAdapterPosition(0);
            // The holder is null when position 0 is not laid out, and then the header is left
            // unchanged.
            if (viewHolder != null) {
                viewHolder.hideAddButton();
                if (club.openingHoursExpanded) {
                    viewHolder.openOpeningHours();
                }
            }
        }
    }
}
