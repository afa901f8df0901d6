/*
 * Marks an activity clean in the local cache once its update reply arrives. The reply content is
 * never read, so any reply that reaches call counts as success.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

import rx.Observable;
import rx.functions.Func1;

class UpdatedActivityResponseMapper implements Func1<ApiResponse, Observable<Integer>> {
    final UpdatedActivitiesMapper parent;
    private ActivityInstance activity;

    public UpdatedActivityResponseMapper(UpdatedActivitiesMapper parent, ActivityInstance activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public Observable<Integer> call(ApiResponse apiResponse) {
        // Reaches the task's cache through the mapper chain: first UpdatedActivitiesMapper, then
        // UpdatedActivitySyncTask.
        return parent.parent.cache.markClean(activity);
    }
}
