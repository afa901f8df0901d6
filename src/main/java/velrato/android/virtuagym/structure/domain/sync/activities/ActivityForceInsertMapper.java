/*
 * Turns a downloaded activity list into one local insert that contains only the activities whose
 * deleted flag is false. ActivityForceInsertOnSubscribe uses it in flatMap, so each list emitted
 * by the API produces one insert observable.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

class ActivityForceInsertMapper implements rx.functions.Func1<List<ActivityInstance>, rx.Observable<Integer>> {
    /**
     * Gives access to the parent's injected activityRepository, which must be set before call
     * runs.
     */
    final ActivityForceInsertOnSubscribe parent;

    ActivityForceInsertMapper(ActivityForceInsertOnSubscribe forceInsertOnSubscribe) {
        this.parent = forceInsertOnSubscribe;
    }

    @Override
    public rx.Observable<Integer> call(List<ActivityInstance> activities) {
        List<ActivityInstance> nonDeletedActivities = new ArrayList<>();
        // Example: for flags false, true, false, the first and third activities are inserted. An
        // empty input still reaches insert as an empty list.
        for (int i = 0, size = activities.size(); i < size; i++) {
            ActivityInstance activity = activities.get(i);
            if (!activity.getDeleted()) {
                nonDeletedActivities.add(activity);
            }
        }

        return parent.activityRepository.insert(nonDeletedActivities);
    }
}
