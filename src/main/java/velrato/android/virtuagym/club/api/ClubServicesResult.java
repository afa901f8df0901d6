/*
 * Event carrying the converted ClubService list together with the loader that built it.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubService;

import java.util.ArrayList;
import java.util.List;

public class ClubServicesResult extends ClubServicesResultBase<ClubService> {
    final ClubServicesLoader loader;
    private ArrayList<ClubService> services;

    public ClubServicesResult(ClubServicesLoader loader, ArrayList<ClubService> services) {
        super(loader);
        this.loader = loader;
        this.services = services;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes are seen by anyone else
     * holding this result.
     */
    public List<ClubService> getServices() {
        return services;
    }
}
