/*
 * Walks the list of download observables in order and has a DownloadCompletionCounter subscribe to
 * each one. Only the last download's outcome reaches the subscriber: its true or false result, or
 * false if it errors.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class SequentialVideoDownload implements Observable.OnSubscribe<Boolean> {
    final ActivityDefinitionVideoSyncTask parent;
    List<Observable<Boolean>> observables;

    public SequentialVideoDownload(ActivityDefinitionVideoSyncTask parent, List observables) {
        this.parent = parent;
        this.observables = observables;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        Observable.from(observables).subscribe(new DownloadCompletionCounter(this, subscriber));
    }
}
