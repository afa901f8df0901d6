/*
 * Fills the package-private store and mapper fields of an ActivityDefinitionPreloader from
 * providers, after first delegating to an injector for its AssetPreloader superclass.
 * ActivityDefinitionPreloaderFactory calls injectMembers right after construction, and the loader
 * reads both fields when it runs.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

public final class ActivityDefinitionPreloaderMembersInjector implements MembersInjector<ActivityDefinitionPreloader> {
    /**
     * Handles whatever AssetPreloader itself needs injected; this injector only sets the
     * subclass's own two fields.
     */
    private final MembersInjector<AssetPreloader> supertypeInjector;
    private final Provider<ActivityDefinitionStore> activityRepositoryProvider;
    private final Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    public ActivityDefinitionPreloaderMembersInjector(MembersInjector<AssetPreloader> supertypeInjector, Provider<ActivityDefinitionStore> activityRepositoryProvider, Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
        assert activityDefinitionMapperProvider != null;
        this.activityDefinitionMapperProvider = activityDefinitionMapperProvider;
    }

    /**
     * A null instance fails fast with NullPointerException before any provider is asked for a
     * value.
     */
    @Override
    public void injectMembers(ActivityDefinitionPreloader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, matching the order a constructor chain follows.
        // Each get call below asks its provider again on every injection.
        supertypeInjector.injectMembers(instance);
        instance.activityRepository = this.activityRepositoryProvider.get();
        instance.activityDefinitionMapper = this.activityDefinitionMapperProvider.get();
    }

    public static MembersInjector<ActivityDefinitionPreloader> create(MembersInjector<AssetPreloader> supertypeInjector, Provider<ActivityDefinitionStore> activityRepositoryProvider, Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
        return new ActivityDefinitionPreloaderMembersInjector(supertypeInjector, activityRepositoryProvider, activityDefinitionMapperProvider);
    }


}
