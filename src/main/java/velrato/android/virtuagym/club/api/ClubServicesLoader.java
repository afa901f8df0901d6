/*
 * Turns the parsed JSON services into ClubService objects and wraps them in a ClubServicesResult
 * for the bus.
 */
package velrato.android.virtuagym.club.api;

import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubService;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.ArrayList;
import java.util.List;

public class ClubServicesLoader extends ClubServicesBaseLoader {
    @Override
    public ClubServicesResult buildServicesResult(List<ClubServiceJsonModel> services) {
        // Conversion keeps input order: three JSON entries give three ClubService objects at
        // positions 0, 1 and 2; an empty list gives an empty result.
        ArrayList<ClubService> modelList = new ArrayList<>();
        for (int i = 0; i < services.size(); i++) {
            ClubServiceJsonModel json = services.get(i);
            ClubService service = new ClubService(json);
            modelList.add(service);
        }
        return new ClubServicesResult(this, modelList);
    }
}
