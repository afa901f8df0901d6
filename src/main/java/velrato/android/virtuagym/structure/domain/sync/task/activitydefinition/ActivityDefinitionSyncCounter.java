/*
 * Starts the video sync task as a fire-and-forget action. call subscribes to loadCount, which
 * wraps the injected syncTask in a new Observable, so each call runs the task again.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTask;

import rx.Observable;
import rx.functions.Action1;

public class ActivityDefinitionSyncCounter implements Action1 {

    ActivityDefinitionVideoSyncTask syncTask;

    @Override
    public void call(Object input) {
        loadCount(input).subscribe();
    }

    public Observable<Number> loadCount(Object input) {
        return Observable.create(syncTask);
    }
}
