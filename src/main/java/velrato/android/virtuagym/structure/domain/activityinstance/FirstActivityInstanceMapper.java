/*
 * Reduces a query result list to its first element and returns null for an empty list; querySingle
 * in the reader maps each list emission through it.
 */
package velrato.android.virtuagym.structure.domain.activityinstance;

import java.util.List;

import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import rx.functions.Func1;

class FirstActivityInstanceMapper implements Func1<List<ActivityInstance>, ActivityInstance> {
    final ActivityInstanceReader reader;

    FirstActivityInstanceMapper(ActivityInstanceReader reader) {
        this.reader = reader;
    }

    @Override
    public ActivityInstance call(List<ActivityInstance> ActivityInstances) {
        if (ActivityInstances.isEmpty()) {
            return null;
        }
        return ActivityInstances.get(0);
    }
}
