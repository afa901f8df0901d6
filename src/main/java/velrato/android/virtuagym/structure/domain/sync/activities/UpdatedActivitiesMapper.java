/*
 * Converts the list of locally changed activities into update requests. Each activity gets an
 * updateActivity call whose reply goes through an UpdatedActivityResponseMapper, and
 * combineRequests merges the per-activity observables into the one stream that the task subscribes
 * to.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class UpdatedActivitiesMapper implements Func1<List<ActivityInstance>, Observable<Number>> {
    final UpdatedActivitySyncTask parent;

    UpdatedActivitiesMapper(UpdatedActivitySyncTask parent) {
        this.parent = parent;
    }

    @Override
    public Observable<Number> call(List<ActivityInstance> activities) {
        List<Observable<Integer>> observables = mapActivities(activities);
        return parent.activityApi.combineRequests(observables);
    }

    @NonNull
    private List<Observable<Integer>> mapActivities(List<ActivityInstance> activities) {
        List<Observable<Integer>> observables = new ArrayList<>();
        // List order is kept; an empty list gives combineRequests nothing to run.
        for (int i = 0; i < activities.size(); i++) {
            observables.add(updateActivity(activities.get(i)));
        }
        return observables;
    }

    private Observable<Integer> updateActivity(ActivityInstance activityInstance) {
        // Passes this mapper rather than the task, so the response mapper reaches the cache
        // through parent.parent.
        return parent.activityApi.updateActivity(activityInstance).flatMap(new UpdatedActivityResponseMapper(this, activityInstance));
    }
}
