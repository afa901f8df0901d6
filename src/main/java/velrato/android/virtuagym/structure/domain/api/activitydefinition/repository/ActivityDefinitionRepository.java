/*
 * Loads lists of ActivityDefinition from the API in three ways: all definitions, the "mine" set,
 * and the definitions of one club. Each public method only picks a request. fetch runs the shared
 * chain: the request from the ApiService base, then ResponseListMapper over responseType, then
 * JsonModelMapper over modelConverter. The second map works on the output of the first.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.repository;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.request.AllActivityDefinitionRequest;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.request.ClubActivityDefinitionRequest;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.request.MyActivityDefinitionRequest;
import velrato.android.virtuagym.structure.domain.api.activitydefinition.response.ActivityDefinitionResponseProvider;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.club.Club;

import java.util.List;

import rx.Observable;

public class ActivityDefinitionRepository extends ApiService {

    /**
     * Set by the members injector. Both fields must be in place before fetch runs, because their
     * current values are passed into the mappers when the chain is built.
     */
    ActivityDefinitionResponseProvider responseType;

    ActivityDefinitionMapper modelConverter;

    public Observable<List<ActivityDefinition>> getAll() {
        PostApiRequest request = new AllActivityDefinitionRequest();
        return fetch(request);
    }

    public Observable<List<ActivityDefinition>> getMine() {
        PostApiRequest request = new MyActivityDefinitionRequest();
        return fetch(request);
    }

    public Observable<List<ActivityDefinition>> getByClub(Club club) {
        // A null club throws NullPointerException here, before any request is made.
        PostApiRequest request = new ClubActivityDefinitionRequest(club.getId());
        return fetch(request);
    }

    private Observable<List<ActivityDefinition>> fetch(PostApiRequest postRequest) {
        return request(postRequest)
                .map(new ResponseListMapper(responseType))
                .map(new JsonModelMapper(modelConverter));
    }
}
