package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.ActivityDefinitionVideoSyncTask;

import rx.Observable;
import rx.functions.Func1;

public class ActivityDefinitionSyncCounter implements Func1 {

    ActivityDefinitionVideoSyncTask syncTask;

    @Override
    public Object call(Object input) {
        return loadCount(input);
    }

    /**
     * The input is ignored. Every call wraps the same injected syncTask in a new Observable.
     */
    public Observable<Number> loadCount(Object input) {
        return Observable.create(syncTask);
    }
}
