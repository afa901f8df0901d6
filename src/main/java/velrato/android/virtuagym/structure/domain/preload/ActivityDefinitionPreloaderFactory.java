/*
 * Builds ActivityDefinitionPreloader instances by constructing one with a context from the
 * provider and then injecting its fields.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityDefinitionPreloaderFactory implements Factory {

    private final MembersInjector<ActivityDefinitionPreloader> activityDefinitionPreloaderMembersInjector;

    private final Provider<Context> contextProvider;

    /**
     * The non-null checks are Java asserts, so they only run when assertions are enabled.
     */
    public ActivityDefinitionPreloaderFactory(MembersInjector<ActivityDefinitionPreloader> activityDefinitionPreloaderMembersInjector, Provider<Context> contextProvider) {
        assert activityDefinitionPreloaderMembersInjector != null;
        this.activityDefinitionPreloaderMembersInjector = activityDefinitionPreloaderMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new preloader; nothing is cached.
        return newInstance();
    }

    /**
     * Construction comes before injection because the store and mapper are fields, not constructor
     * arguments. The instance is returned only after both are set.
     */
    public ActivityDefinitionPreloader newInstance() {
        ActivityDefinitionPreloader instance = new ActivityDefinitionPreloader(contextProvider.get());
        activityDefinitionPreloaderMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityDefinitionPreloader> create(MembersInjector<ActivityDefinitionPreloader> activityDefinitionPreloaderMembersInjector, Provider<Context> contextProvider) {
        return new ActivityDefinitionPreloaderFactory(activityDefinitionPreloaderMembersInjector, contextProvider);
    }}
