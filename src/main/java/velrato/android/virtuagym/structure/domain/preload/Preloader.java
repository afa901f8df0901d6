/*
 * Runs the three definition preloaders together and records completion in settings. needsPreload
 * reports true until that record exists.
 */
package velrato.android.virtuagym.structure.domain.preload;

import velrato.android.common.Api;
import rx.schedulers.Schedulers;
import rx.Observable;

/**
 * Preloads the definition files bundled in the assets.
 */
public class Preloader {
    ActivityDefinitionPreloader activityDefinitionPreloader;
    BodyMetricDefinitionPreloader bodyMetricDefinitionPreloader;
    PlanDefinitionPreloader planDefinitionPreloader;

    public Preloader() {
    }

    /**
     * Starts all preloaders
     */
    public void preloadAll() {
        // Zip calls the completion action only after each of the three preloads emits. If any
        // emits nothing, the timestamp is never stored and needsPreload stays true.
        Observable.zip(
                activityDefinitionPreloader.preload(),
                bodyMetricDefinitionPreloader.preload(),
                planDefinitionPreloader.preload(),
                new PreloadCompletionAction(this)
        )
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe();
    }

    public boolean needsPreload() {
        return Api.settings.getLong("preload_timestamp", 0L) == 0;
    }
}
