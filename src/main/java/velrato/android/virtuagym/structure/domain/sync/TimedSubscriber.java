package velrato.android.virtuagym.structure.domain.sync;

import android.util.Log;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Serves as both the completion action and the per-item action. Each call logs and emits the time
 * elapsed since construction.
 */
public class TimedSubscriber<ActionType> implements Action0, Action1<ActionType> {
    private Subscriber<? super Long> subscriber;
    private String label;
    private long startTime;

    public TimedSubscriber(Subscriber<? super Long> subscriber, String label) {
        this.subscriber = subscriber;
        this.label = label;
        // Timing starts here, not on subscription. For example, built at 1000 ms and called at
        // 1250 ms, it reports 250ms.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void call() {
        run();
    }

    /**
     * Logs and emits the elapsed time; subclasses add their own step before it.
     */
    public void run() {
        long duration = System.currentTimeMillis() - startTime;
        Log.d("OnSuccess", String.format("%s : %dms", label, duration));

        // The subscriber may be null, in which case the duration is only logged.
        if (subscriber != null) {
            subscriber.onNext(duration);
            // The timed step is done, so a concat or merge over these steps can go on.
            subscriber.onCompleted();
        }
    }

    @Override
    public void call(ActionType result) {
        // The item is ignored. Every item repeats the timing, still measured from construction.
        call();
    }
}
