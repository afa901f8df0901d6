package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;

class DownloadCompletionCounter implements Action1<Observable<Boolean>> {
    final SequentialVideoDownload parent;
    final Subscriber subscriber;
    private int index;
    private int lastIndex;

    DownloadCompletionCounter(SequentialVideoDownload parent, Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
        index = 0;
        // Fixed at construction. With 3 downloads lastIndex is 2, so only the third observable
        // received gets a forwarder.
        lastIndex = parent.observables.size() - 1;
    }

    /**
     * Subscribe to the download. Only the result of the last observable in the list
     * is forwarded to the subscriber.
     */
    @Override
    public void call(Observable<Boolean> observable) {
        boolean isLastObservable = index == lastIndex;
        // A failed download (error status or no network) is skipped; a failed last one is passed on
        // as false, like a failed save.
        Action1<Throwable> downloadFailed = Actions.empty();
        if (isLastObservable) {
            observable.subscribe(new DownloadResultForwarder(this), new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    subscriber.onNext(false);
                }
            });
        } else {
            observable.subscribe(Actions.empty(), downloadFailed);
        }
        // Advanced after every call without synchronization, so observables must reach this
        // counter one at a time.
        index++;
    }
}
