/*
 * Exposes the plan definition endpoints as Rx Observables on top of ApiService. The three list
 * calls each build a different POST sync request: all definitions, the user's own, or one club's.
 * They share requestPlanDefinitions, which turns the raw response into PlanDefinition models using
 * the injected responseParser and planDefinitionMapper. The single get, save and delete calls
 * return the raw ApiResponse, and save first converts the model to a PlanDefinitionBody with the
 * same mapper. Both fields are set by PlanDefinitionApiMembersInjector after construction and stay
 * null until that runs.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.repository;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.virtuagym.structure.domain.api.plandefinition.body.PlanDefinitionBody;
import velrato.android.virtuagym.structure.domain.api.plandefinition.requests.club.ClubPlanDefinitionsRequest;
import velrato.android.virtuagym.structure.domain.api.plandefinition.requests.mine.MinePlanDefinitionRequest;
import velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan.DeletePlanDefinitionRequest;
import velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan.GetPlanDefinitionRequest;
import velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan.PlanDefinitionSyncRequest;
import velrato.android.virtuagym.structure.domain.api.plandefinition.requests.plan.SavePlanDefinitionRequest;
import velrato.android.virtuagym.structure.domain.api.plandefinition.response.PlanDefinitionResponseFactory;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.List;

import rx.Observable;

public class PlanDefinitionApi extends ApiService {

    /**
     * Set by injection; requestPlanDefinitions uses it to pull the list of json models out of a
     * response.
     */
    PlanDefinitionResponseFactory responseParser;
    /**
     * Set by injection; it turns json models into PlanDefinition for the list calls and a
     * PlanDefinition into a request body for save.
     */
    PlanDefinitionMapper planDefinitionMapper;

    public PlanDefinitionApi() {
        super();
    }

    public Observable<List<PlanDefinition>> getPlanDefinitions() {
        return requestPlanDefinitions(new PlanDefinitionSyncRequest());
    }

    public Observable<List<PlanDefinition>> getMyPlanDefinitions() {
        return requestPlanDefinitions(new MinePlanDefinitionRequest());
    }

    public Observable<List<PlanDefinition>> getClubPlanDefinitions(Club club) {
        // Only the club's id goes into the request, and that request also reads the club's last
        // sync time when it builds its query.
        return requestPlanDefinitions(new ClubPlanDefinitionsRequest(club.getClubId()));
    }

    public Observable<ApiResponse> getPlanDefinition(PlanDefinition planDefinition) {
        return request(new GetPlanDefinitionRequest(planDefinition));
    }

    public Observable<ApiResponse> savePlanDefinition(PlanDefinition planDefinition) {
        // The body is built when this method runs, not when the returned Observable is subscribed.
        PlanDefinitionBody body = planDefinitionMapper.toBody(planDefinition);
        return request(new SavePlanDefinitionRequest(body));
    }

    public Observable<ApiResponse> deletePlanDefinition(PlanDefinition planDefinition) {
        return request(new DeletePlanDefinitionRequest(planDefinition));
    }

    // Parses the response list and maps each json model to a plan definition
    private Observable<List<PlanDefinition>> requestPlanDefinitions(PostApiRequest request) {
        // The maps run in order: the response first becomes a list of json models, then each model
        // becomes a PlanDefinition. An error from request passes through both unchanged.
        return request(request)
                .map(new ResponseListMapper(responseParser))
                .map(new JsonModelMapper(planDefinitionMapper));
    }
}
