/*
 * Bus message carrying the id of the club row the user tapped.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

class ClubClickedEvent {
    private long clubId;

    public ClubClickedEvent(long clubId) {
        this.clubId = clubId;
    }

    public long getClubId() {
        return clubId;
    }
}
