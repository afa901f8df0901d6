/*
 * Deletes locally deleted activities on the server and then locally. For each activity it calls
 * activityApi.deleteActivity and chains DeleteActivityFunction to remove the local row after the
 * response. activityApi.combineRequests then merges all these per-activity observables into one
 * Number observable for DeletedActivitiesOnSubscribe.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

class DeleteActivitiesMapper implements rx.functions.Func1<List<ActivityInstance>, rx.Observable<Number>> {
    final DeletedActivitiesOnSubscribe parent;

    DeleteActivitiesMapper(DeletedActivitiesOnSubscribe parent) {
        this.parent = parent;
    }

    @Override
    public rx.Observable<Number> call(List<ActivityInstance> activities) {
        List<rx.Observable<Integer>> observables = buildDeleteObservables(activities);
        return parent.activityApi.combineRequests(observables);
    }

    @NonNull
    private List<rx.Observable<Integer>> buildDeleteObservables(List<ActivityInstance> activities) {
        List<rx.Observable<Integer>> observables = new ArrayList<>();
        // One observable per activity, in list order. An empty list passes an empty list to
        // combineRequests.
        for (int i = 0, size = activities.size(); i < size; i++) {
            observables.add(deleteActivity(activities.get(i)));
        }
        return observables;
    }

    public rx.Observable<Integer> deleteActivity(ActivityInstance activity) {
        // The local delete is chained with flatMap, so it runs only after the server call emits a
        // response. An error from the server call skips it and propagates instead.
        return parent.activityApi.deleteActivity(activity).flatMap(new DeleteActivityFunction(this.parent, activity));
    }
}
