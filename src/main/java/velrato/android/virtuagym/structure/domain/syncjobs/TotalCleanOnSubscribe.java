package velrato.android.virtuagym.structure.domain.syncjobs;

import java.util.List;

import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import rx.af;
import rx.ag;
import rx.o;
import rx.schedulers.Schedulers;

/**
 * Reports how many tasks the list holds, not a result from each task; the number comes from
 * ListSizeFunc.
 */
class TotalCleanOnSubscribe implements af<Number> {

    /**
     * Package-visible so ListSizeFunc can read it; the list is read when the count is taken, so
     * later changes to it change the number reported.
     */
    List<SyncTask> tasks;

    public TotalCleanOnSubscribe(List<SyncTask> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void a(ag<? super Number> subscriber) {
        ListSizeFunc observer = new ListSizeFunc(this);

        rx.b.f errorObserver = rx.b.d_2.a();
        // The label "total clean" names this run for TimedSubscriber.
        TimedSubscriber timedSubscriber = new TimedSubscriber<>(subscriber, "total clean");

        // Runs all tasks on the io scheduler and reports the number of tasks on the main thread
        o.a(tasks, observer)
            .b(Schedulers.io())
            .a(rx.a.b.a_2.a())
            .a(timedSubscriber, errorObserver);
    }
}
