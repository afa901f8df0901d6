/*
 * Fetches clubs through the ClubSyncRequest, then turns the response into a list of Club objects.
 */
package velrato.android.virtuagym.structure.domain.api.club.provider;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.virtuagym.structure.domain.api.club.response.ClubV0ApiResponseFactory;
import velrato.android.virtuagym.structure.domain.api.club.sync.ClubSyncRequest;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;

import java.util.List;

import rx.Observable;

public class ClubListLoader extends ApiService {
    /**
     * Package-private so that ClubListMembersInjector can set it; it and response must be set
     * before load() is called, because both go into the mappers.
     */
    ClubMapper clubManager;
    ClubV0ApiResponseFactory response;

    public Observable<List<Club>> load() {
        // The response is first mapped to a list of JSON models by response, then each one is
        // mapped to a Club by clubManager.
        return request(new ClubSyncRequest())
                .map(new ResponseListMapper(response))
                .map(new JsonModelMapper(clubManager));
    }
}
