/*
 * Assigns the three definition preloaders that a Preloader combines, each taken from its own
 * provider. Unlike the definition preloader injectors it has no superclass injector, because
 * Preloader extends no other class. PreloaderFactory calls it right after construction, and
 * preloadAll needs all three fields set.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreloaderMembersInjector implements MembersInjector<Preloader> {
    private final Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider;
    private final Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider;
    private final Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider;

    /**
     * Null providers are rejected only when Java assertions are enabled.
     */
    public PreloaderMembersInjector(Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider, Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider, Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider) {
        assert activityDefinitionPreloaderProvider != null;
        this.activityDefinitionPreloaderProvider = activityDefinitionPreloaderProvider;
        assert bodyMetricDefinitionPreloaderProvider != null;
        this.bodyMetricDefinitionPreloaderProvider = bodyMetricDefinitionPreloaderProvider;
        assert planDefinitionPreloaderProvider != null;
        this.planDefinitionPreloaderProvider = planDefinitionPreloaderProvider;
    }

    /**
     * A null instance throws NullPointerException before any provider is asked.
     */
    @Override
    public void injectMembers(Preloader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three assignments are independent of each other, so their order does not matter;
        // preloadAll reads all three.
        instance.activityDefinitionPreloader = this.activityDefinitionPreloaderProvider.get();
        instance.bodyMetricDefinitionPreloader = this.bodyMetricDefinitionPreloaderProvider.get();
        instance.planDefinitionPreloader = this.planDefinitionPreloaderProvider.get();
    }

    public static MembersInjector<Preloader> create(Provider<ActivityDefinitionPreloader> activityDefinitionPreloaderProvider, Provider<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderProvider, Provider<PlanDefinitionPreloader> planDefinitionPreloaderProvider) {
        return new PreloaderMembersInjector(activityDefinitionPreloaderProvider, bodyMetricDefinitionPreloaderProvider, planDefinitionPreloaderProvider);
    }


}
