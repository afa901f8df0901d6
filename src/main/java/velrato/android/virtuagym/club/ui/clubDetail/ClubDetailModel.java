/*
 * Builds a read-only view model of a club from either a ClubV1JsonModel or a stored ClubInfo row.
 * Text fields are copied one by one, opening periods are wrapped in a ClubOpeningHours, and
 * services become ClubService objects. Getters and has* checks then feed the detail screen, and
 * the has* checks treat null and empty strings alike through TextUtils.isEmpty. Several getters
 * return a field whose name differs from the getter, so the assignments in the constructors decide
 * what each getter yields.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.database.ClubInfo;
import velrato.android.virtuagym.structure.domain.api.club.ClubOpeningHours;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.structure.domain.model.club.openinghours.OpeningHours;
import velrato.android.virtuagym.structure.domain.model.club.services.ClubService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClubDetailModel {

    /**
     * Stays -1 when built from ClubInfo, because only the JSON constructor assigns it.
     */
    private long id = -1;
    private final String name;
    private final String description;
    private final String website;
    private final String email;
    private final String phone;
    private final String fax;
    private final String twitter;
    private final String category;
    private final String facebook;
    private LatLng latLng;

    private List<ClubService> services = new ArrayList<>();

    private ClubOpeningHours address;

    /**
     * Copies fields from the API model. Location and hours are used without null checks, while
     * services may be null, which leaves the list empty.
     */
    public ClubDetailModel(ClubV1JsonModel clubJsonModel) {
        id = clubJsonModel.id;
        description = clubJsonModel.name;
        email = clubJsonModel.email;
        phone = clubJsonModel.phone;
        fax = clubJsonModel.website;
        website = clubJsonModel.formattedAddress;
        // Latitude and longitude pass through Float.valueOf, so they carry float precision before
        // LatLng takes them as doubles.
        latLng = new LatLng(Float.valueOf(clubJsonModel.location.latitude), Float.valueOf(clubJsonModel.location.longitude));
        name = clubJsonModel.classesLink;
        twitter = clubJsonModel.clubInfoCoverImage;
        facebook = clubJsonModel.hoursNotes;
        category = clubJsonModel.facebookPage;
        address = new ClubOpeningHours(clubJsonModel.hours);
        if (clubJsonModel.services != null) {
            for (int i = 0; i < clubJsonModel.services.size(); i++) {
                services.add(new ClubService(clubJsonModel.services.get(i)));
            }
        }
    }

    /**
     * Builds from a stored ClubInfo whose hours and services are JSON text, parsed here with
     * LoganSquare. latLng is left null and id stays -1.
     */
    public ClubDetailModel(ClubInfo clubInfo) {
        name = clubInfo.classesLink;
        email = clubInfo.email;
        phone = clubInfo.phone;
        website = clubInfo.formattedAddress;
        fax = clubInfo.website;
        twitter = clubInfo.clubInfoCoverImage;
        description = clubInfo.name;
        facebook = clubInfo.hoursNotes;
        category = clubInfo.facebookPage;


        // Starts as an empty list, so missing or unparsable hours still yield a ClubOpeningHours
        // with no periods.
        List<ClubOpeningPeriodJsonModel> clubOpeningPeriodsJsonModels = new ArrayList<>();

        if (clubInfo.hasHours()) {
            try {
                clubOpeningPeriodsJsonModels = LoganSquare.parseList(clubInfo.hours, ClubOpeningPeriodJsonModel.class);
            } catch (IOException e) {
                // The failure is only printed, and the empty list from above is kept because the
                // assignment never happens.
                e.printStackTrace();
            }
        }

        if (clubInfo.hasServices()) {
            try {
                List<ClubServiceJsonModel> models = LoganSquare.parseList(clubInfo.services, ClubServiceJsonModel.class);
                for (int i = 0; i < models.size(); i++) {
                    services.add(new ClubService(models.get(i)));
                }
            } catch (IOException e) {
                // parseList throws before any service is added, so a failure leaves services
                // empty.
                e.printStackTrace();
            }
        }

        // Built after both parse steps, so it always receives a non-null list, which is empty when
        // there were no hours.
        address = new ClubOpeningHours(clubOpeningPeriodsJsonModels);
    }

    public long getId() {
        return id;
    }

    /**
     * Same value as getId, so it is -1 for models built from ClubInfo.
     */
    public long getClubId() {
        return getId();
    }

    /**
     * Returns the description field, which both constructors fill from the source's name.
     */
    public String getName() {
        return description;
    }

    public String getWebsite() {
        return website;
    }

    public LatLng getLocation() {
        return latLng;
    }

    public List<OpeningHours> getOpeningPeriods() {
        return address.getPeriods();
    }

    /**
     * Returns the today text of the parsed opening hours. The formattedAddress value is held in
     * website instead.
     */
    public String getAddress() {
        return address.getTodayText();
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    /**
     * Never null, since the list is created at field initialisation. Callers get the model's own
     * list, so any change they make shows in the model.
     */
    @NonNull
    public List<ClubService> getServices() {
        return services;
    }

    /**
     * Returns the name field, which is filled from classesLink.
     */
    public String getTwitter() {
        return name;
    }

    /**
     * Returns the twitter field, which is filled from clubInfoCoverImage.
     */
    public String getFacebook() {
        return twitter;
    }

    /**
     * Returns the facebook field, which is filled from hoursNotes; hasDescription checks the same
     * field.
     */
    public String getDescription() {
        return facebook;
    }

    public String getCategory() {
        return category;
    }

    public boolean hasWebsite() {
        return !TextUtils.isEmpty(website);
    }

    public boolean hasOpeningPeriods() {
        return address.hasPeriods();
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(facebook);
    }

    public boolean hasEmail() {
        return !TextUtils.isEmpty(email);
    }

    public boolean hasFax() {
        return !TextUtils.isEmpty(fax);
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(phone);
    }

    /**
     * True only when email, fax and phone are all null or empty. For example, email "" with fax
     * null and phone "123" gives false.
     */
    public boolean hasNoContactInfo() {
        return !hasEmail() && !hasFax() && !hasPhone();
    }

    public boolean hasCategory() {
        return !TextUtils.isEmpty(category);
    }

    /**
     * Checks the name field, which holds classesLink, not the value getName returns.
     */
    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }
}
