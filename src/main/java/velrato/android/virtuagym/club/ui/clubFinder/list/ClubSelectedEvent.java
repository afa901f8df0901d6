/*
 * Carries a selected list item over the bus; receivers get only its club JSON model.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

public class ClubSelectedEvent {

    private ClubListItem club;

    public ClubSelectedEvent(ClubListItem club) {
        this.club = club;
    }

    public ClubV1JsonModel getJsonModel() {
        return club.getJsonModel();
    }

}
