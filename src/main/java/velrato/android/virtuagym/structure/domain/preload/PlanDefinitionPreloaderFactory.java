/*
 * Builds PlanDefinitionPreloader instances by constructing one with the provider's context, then
 * injecting its repository and mapper.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlanDefinitionPreloaderFactory implements Factory {

    private final MembersInjector<PlanDefinitionPreloader> planDefinitionPreloaderMembersInjector;

    private final Provider<Context> contextProvider;

    /**
     * These asserts check for null only when Java assertions are enabled.
     */
    public PlanDefinitionPreloaderFactory(MembersInjector<PlanDefinitionPreloader> planDefinitionPreloaderMembersInjector, Provider<Context> contextProvider) {
        assert planDefinitionPreloaderMembersInjector != null;
        this.planDefinitionPreloaderMembersInjector = planDefinitionPreloaderMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call creates a fresh preloader through newInstance.
        return newInstance();
    }

    /**
     * Construction precedes injection because the dependencies are fields; until injectMembers
     * returns, preload would find them null.
     */
    public PlanDefinitionPreloader newInstance() {
        PlanDefinitionPreloader instance = new PlanDefinitionPreloader(contextProvider.get());
        planDefinitionPreloaderMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut that only forwards to the constructor.
     */
    public static Factory<PlanDefinitionPreloader> create(MembersInjector<PlanDefinitionPreloader> planDefinitionPreloaderMembersInjector, Provider<Context> contextProvider) {
        return new PlanDefinitionPreloaderFactory(planDefinitionPreloaderMembersInjector, contextProvider);
    }}
