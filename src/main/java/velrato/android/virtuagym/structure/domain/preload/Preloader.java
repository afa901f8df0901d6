package velrato.android.virtuagym.structure.domain.preload;

import velrato.android.common.Api;
import rx.schedulers.Schedulers;

/**
 * Preloads the definition files bundled in the assets.
 */
public class Preloader {
    /**
     * Set only by PreloaderMembersInjector; preloadAll throws NullPointerException if it is called
     * before injection.
     */
    ActivityDefinitionPreloader activityDefinitionPreloader;
    BodyMetricDefinitionPreloader bodyMetricDefinitionPreloader;
    PlanDefinitionPreloader planDefinitionPreloader;

    public Preloader() {
    }

    /**
     * Starts all preloaders
     */
    public void preloadAll() {
        // Keep the order activity, body metric, plan: PreloadCompletionAction labels its three
        // values in that order.
        rx.o.a(
                activityDefinitionPreloader.preload(),
                bodyMetricDefinitionPreloader.preload(),
                planDefinitionPreloader.preload(),
                new PreloadCompletionAction(this)
        )
        .b(Schedulers.io())
        .a(Schedulers.io())
        .a();
    }

    /**
     * Only an absent key or a stored 0 counts as needing a preload. PreloadCompletionAction stores
     * the current time after a run.
     */
    public boolean needsPreload() {
        return Api.Preferences.getLong("preload_timestamp", 0L) == 0;
    }
}
