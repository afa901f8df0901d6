package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import rx.Observable;

/**
 * Abstract base of the sync tasks; run() builds the task's sync observable.
 */
public abstract class SyncTask {

    public abstract Observable<Long> run();
}
