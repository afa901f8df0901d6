/*
 * Flattens a club JSON model into what a list row needs: name, both logo names, address, a
 * location and parsed opening hours. It also keeps the model itself for the selection event.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.api.club.ClubOpeningHours;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.structure.domain.model.club.openinghours.OpeningHours;

import java.util.ArrayList;
import java.util.List;

public class ClubListItem {

    private final long id;
    private final String name;
    private final String fallbackLogo;
    private final String logo;
    private final String address;
    private final LatLng location;
    private List<OpeningHours> amenities = new ArrayList<>();
    private ClubOpeningHours openingHours;
    private ClubV1JsonModel jsonModel;

    public ClubListItem(ClubV1JsonModel club) {
        id = club.id;
        name = club.name;
        fallbackLogo = club.printLogo;
        logo = club.logo;
        address = club.formattedAddress;
        // Each coordinate goes through Float.valueOf before LatLng widens it back to double, so it
        // keeps only float precision.
        location = new LatLng(Float.valueOf(club.location.latitude), Float.valueOf(club.location.longitude));
        openingHours = new ClubOpeningHours(club.hours);
        jsonModel = club;
    }

    public String getThumbUrl() {
        String url = null;
        if(!(TextUtils.isEmpty(logo) && TextUtils.isEmpty(fallbackLogo))) {
            String image = !TextUtils.isEmpty(logo) ? logo : fallbackLogo;
            url = "http://" + Virtuagym.getDomain() + "/thumb/clubapplogo/l/" + image;
        }
        return url;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOpeningHours() {
        return openingHours.getTodayText();
    }

    public boolean isOpen() {
        // A club counts as open whenever its hours report any periods, not according to the
        // current time.
        return openingHours.hasPeriods();
    }

    public ClubV1JsonModel getJsonModel() {
        return jsonModel;
    }

}
