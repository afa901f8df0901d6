/*
 * Fetches a club's app settings: the request is keyed by the club's id, and each raw response is
 * turned into ClubSettings by a ClubSettingsParser that reads this object's injected mapper.
 */
package velrato.android.virtuagym.structure.domain.api;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.clubsettings.request.ClubSettingsRequest;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubAppSettingsMapper;
import velrato.android.virtuagym.structure.domain.model.club.appsettings.ClubSettings;

import rx.Observable;

public class ClubSettingsApi extends ApiService {

    /**
     * Set by ClubSettingsApiMembersInjector; it must be present before any response is parsed.
     */
    ClubAppSettingsMapper clubSettingsConverter;

    @Nullable
    public Observable<ClubSettings> request(Club club) {
        return request(new ClubSettingsRequest(club.getId())).map(new ClubSettingsParser(this));
    }

}
