package velrato.android.virtuagym.structure.domain.syncjobs;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import rx.Observable;

/**
 * Wraps a clean task in an observable.
 */
class SyncTask extends Observable<Long> {

    /**
     * Passes the clean task straight to the superclass constructor; SyncTask adds no behaviour of
     * its own.
     */
    protected SyncTask(CleanTask cleanTask) {
        super(cleanTask);
    }

}
