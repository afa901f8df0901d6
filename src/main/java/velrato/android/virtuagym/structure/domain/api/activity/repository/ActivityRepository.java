/*
 * Exposes activity sync, insert, update and delete as RxJava Observables built on the inherited
 * request method. ActivityRepositoryMembersInjector fills responseSource and dataSource, so an
 * instance created with plain new has both null until it is injected. loadActivities needs both
 * fields; insert and update need dataSource.
 */
package velrato.android.virtuagym.structure.domain.api.activity.repository;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.virtuagym.structure.domain.api.activity.request.ActivityByIdRequest;
import velrato.android.virtuagym.structure.domain.api.activity.request.ActivityDetailRequest;
import velrato.android.virtuagym.structure.domain.api.activity.request.ActivityListRequest;
import velrato.android.virtuagym.structure.domain.api.activity.request.ActivitySyncRequest;
import velrato.android.virtuagym.structure.domain.api.activity.requestbody.ActivityJsonBody;
import velrato.android.virtuagym.structure.domain.api.activity.response.ActivityApiResponseType;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

import java.util.List;

import rx.Observable;

public class ActivityRepository extends ApiService {

    ActivityApiResponseType responseSource;

    ActivityInstanceTable dataSource;

    public Observable<List<ActivityInstance>> loadActivities() {
        // The sync response passes through two maps in order: first ResponseListMapper with
        // responseSource, then JsonModelMapper with dataSource, ending as a
        // List<ActivityInstance>.
        return request(new ActivitySyncRequest())
                .map(new ResponseListMapper(responseSource))
                .map(new JsonModelMapper(dataSource));
    }

    public Observable<ApiResponse> insertActivity(ActivityInstance activity) {
        // Insert and update build the same body and differ only in request type: the list request
        // targets activity, and the detail request targets activity/<instance id>.
        return request(new ActivityListRequest(buildParams(activity)));
    }

    public Observable<ApiResponse> updateActivity(ActivityInstance activityInstance) {
        return request(new ActivityDetailRequest(buildParams(activityInstance)));
    }

    public Observable<ApiResponse> deleteActivity(ActivityInstance activityInstance) {
        // Unlike insert and update, no body is built through dataSource here.
        return request(new ActivityByIdRequest(activityInstance));
    }

    private ActivityJsonBody buildParams(ActivityInstance activity) {
        return dataSource.toApiModel(activity);
    }
}
