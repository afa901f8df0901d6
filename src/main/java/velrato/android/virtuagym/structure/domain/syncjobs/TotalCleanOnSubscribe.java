/*
 * Subscribing zips every SyncTask in the list, so each task gets subscribed, and ListSizeFunc
 * replaces each zipped result with the list size. That value goes to a TimedSubscriber named
 * "total clean" that wraps the outer subscriber.
 */
package velrato.android.virtuagym.structure.domain.syncjobs;

import java.util.List;

import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;

class TotalCleanOnSubscribe implements Observable.OnSubscribe<Number> {

    /**
     * ListSizeFunc reads this list at each emission; duplicate entries count, so syncAll reports
     * 20.
     */
    List<SyncTask> tasks;

    public TotalCleanOnSubscribe(List<SyncTask> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // Zip emits a count only when every task has emitted; a task that completes without a
        // value ends the zip with no count.
        ListSizeFunc observer = new ListSizeFunc(this);

        // Actions.empty() ignores any Throwable it is given.
        Action1<Throwable> errorObserver = Actions.empty();
        TimedSubscriber timedSubscriber = new TimedSubscriber<>(subscriber, "total clean");

        // Runs all tasks on the io scheduler and reports the number of tasks on the main thread
        Observable.zip(tasks, observer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(timedSubscriber, errorObserver);
    }
}
