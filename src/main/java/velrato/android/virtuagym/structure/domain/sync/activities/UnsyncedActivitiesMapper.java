/*
 * Turns the list of unsynced activities into one request stream. Each activity gets an insert call
 * whose reply goes through an ActivityInsertResponseMapper, and the API's combineRequests merges
 * the per-activity observables.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class UnsyncedActivitiesMapper implements Func1<List<ActivityInstance>, Observable<Number>> {
    final UnsyncedActivitySyncTask parent;

    UnsyncedActivitiesMapper(UnsyncedActivitySyncTask parent) {
        this.parent = parent;
    }

    @Override
    public Observable<Number> call(List<ActivityInstance> activities) {
        List<Observable<Integer>> observables = mapActivities(activities);
        return parent.activityApi.combineRequests(observables);
    }

    private List<Observable<Integer>> mapActivities(List<ActivityInstance> activities) {
        List<Observable<Integer>> observables = new ArrayList<>();
        // Builds one observable per activity, in list order; an empty list gives combineRequests
        // an empty list.
        for (int i = 0; i < activities.size(); i++) {
            observables.add(insertActivity(activities.get(i)));
        }
        return observables;
    }

    private Observable<Integer> insertActivity(ActivityInstance activityInstance) {
        // The response mapper gets the owning task, whose cache stores the returned remote id.
        return parent.activityApi.insertActivity(activityInstance).flatMap(new ActivityInsertResponseMapper(parent, activityInstance));
    }
}
