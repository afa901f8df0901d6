/*
 * Holds one club service built from its JSON model, with a mutable checked flag for the search
 * dialog. The name comes from serviceId and is used to match selections. The icon address is built
 * from the app host and the icon file name.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

public class ClubService {

    private String name;

    private final String imageUrl;

    private final String description;

    private boolean checked;

    public ClubService(ClubServiceJsonModel service) {
        name = service.serviceId;
        // The URL is formed as http, then the host, then /images/club_services/, then the icon
        // value.
        imageUrl = String.format("http://%s/images/club_services/%s", Virtuagym.getHost(), service.icon);
        description = service.text;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * False until setChecked is called, either when a preselected name matches or when a check
     * event arrives.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
