/*
 * Combines the three per-preload results once zip has one value from each. It records the
 * completion time in settings under the key that Preloader.needsPreload checks, then logs each
 * value and the total elapsed time.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.util.Log;

import velrato.android.common.Api;
import rx.functions.Func3;

/**
 * Stores the preload timestamp and logs the execution times.
 */
@SuppressWarnings("WeakerAccess") class PreloadCompletionAction implements Func3<Long, Long, Long, Object> {

    final Preloader preloader;
    private final long startTime;

    public PreloadCompletionAction(Preloader preloader) {
        this.preloader = preloader;
        // Captured at construction, which in preloadAll happens when the zip is assembled, so the
        // total includes any time before subscription. For example, built at 1000 ms and called at
        // 1450 ms, it logs a total of 450 ms.
        startTime = System.currentTimeMillis();
    }

    @Override
    public Object call(Long activityDefinitionsTime, Long bodyMetricDefinitionsTime, Long planDefinitionsTime) {
        saveTimestamp();
        logTimings(activityDefinitionsTime, bodyMetricDefinitionsTime, planDefinitionsTime);
        return null;
    }

    private void saveTimestamp() {
        Api.settings.setLong("preload_timestamp", System.currentTimeMillis());
    }

    private void logTimings(Long activityDefinitionsTime, Long bodyMetricDefinitionsTime, Long planDefinitionsTime) {
        logTime("activity definitions", activityDefinitionsTime);
        logTime("bodymetric definitions", bodyMetricDefinitionsTime);
        logTime("plan definitions", planDefinitionsTime);
        logTime("total", System.currentTimeMillis() - startTime);
    }

    private void logTime(String prefix, long value) {
        Log.d("Preloader", String.format("Execution time %s : %dms", prefix, value));
    }
}
