/*
 * Bus message carrying the club rows parsed from one cursor load to ClubSwitcher.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import java.util.List;

class ClubsLoadedEvent {
    private List<ClubItem> clubs;

    public ClubsLoadedEvent(List<ClubItem> clubs) {
        this.clubs = clubs;
    }

    public List<ClubItem> getClubs() {
        return clubs;
    }
}
