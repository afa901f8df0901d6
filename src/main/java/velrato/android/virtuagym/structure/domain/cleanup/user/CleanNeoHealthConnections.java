/*
 * Clean task that times a settings call, logs the elapsed milliseconds under the OnSuccess tag,
 * and emits 0L.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import android.util.Log;

import velrato.android.common.Api;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import rx.Subscriber;

/**
 * Runs Api.settings.clearNeoHealthConnections() synchronously, with no injected fields.
 */
public class CleanNeoHealthConnections extends CleanTask {

    /**
     * Set at the start of call and read by logElapsed, so the timing spans only the settings call.
     */
    private long startTime;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        startTime = System.currentTimeMillis();

        Api.settings.clearNeoHealthConnections();

        logElapsed();
        subscriber.onNext(0L);
    }

    private void logElapsed() {
        // For example, start 1000 and now 1012 give "clean neo health connections : 12ms".
        Log.d("OnSuccess", String.format("%s : %dms", "clean neo health connections", (System.currentTimeMillis() - startTime)));
    }

}
