/*
 * Removes one activity from the local store after its server delete call has emitted a response.
 * DeleteActivitiesMapper creates one of these per deleted activity.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import rx.Observable;
import rx.functions.Func1;

class DeleteActivityFunction implements Func1<ApiResponse, Observable<Integer>> {
    final DeletedActivitiesOnSubscribe parent;
    private ActivityInstance activity;

    public DeleteActivityFunction(DeletedActivitiesOnSubscribe deletedActivitiesOnSubscribe, ActivityInstance activity) {
        this.parent = deletedActivitiesOnSubscribe;
        this.activity = activity;
    }

    @Override
    public Observable<Integer> call(ApiResponse apiResponse) {
        // Delete it cause the API successfully deleted it
        return parent.activityRepository.delete(activity);
    }
}
