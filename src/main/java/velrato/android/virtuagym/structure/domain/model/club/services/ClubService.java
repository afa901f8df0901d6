/*
 * Service offered by a club, built from its JSON model. It keeps the id, display name and icon
 * file name, and builds the icon's image URL from the app's current host.
 */
package velrato.android.virtuagym.structure.domain.model.club.services;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

public class ClubService {
    private final String serviceId;
    private final String name;
    private final String imageFileName;

    public ClubService(ClubServiceJsonModel clubServiceJsonModel) {
        serviceId = clubServiceJsonModel.serviceId;
        name = clubServiceJsonModel.text;
        imageFileName = clubServiceJsonModel.icon;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return String.format("http://%s/images/club_services/%s", Virtuagym.getHost(), imageFileName);
    }

}
