/*
 * Builds BodyMetricDefinitionPreloader instances: it constructs one with the provider's context,
 * then has the members injector set its manager and mapper.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BodyMetricDefinitionPreloaderFactory implements Factory {

    private final MembersInjector<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderMembersInjector;

    private final Provider<Context> contextProvider;

    /**
     * Null arguments are caught only when Java assertions are enabled.
     */
    public BodyMetricDefinitionPreloaderFactory(MembersInjector<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderMembersInjector, Provider<Context> contextProvider) {
        assert bodyMetricDefinitionPreloaderMembersInjector != null;
        this.bodyMetricDefinitionPreloaderMembersInjector = bodyMetricDefinitionPreloaderMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so every call yields a distinct preloader.
        return newInstance();
    }

    /**
     * Injection follows construction because the manager and mapper are fields. Returning before
     * injectMembers would leave preload with null dependencies.
     */
    public BodyMetricDefinitionPreloader newInstance() {
        BodyMetricDefinitionPreloader instance = new BodyMetricDefinitionPreloader(contextProvider.get());
        bodyMetricDefinitionPreloaderMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point equivalent to calling the constructor directly.
     */
    public static Factory<BodyMetricDefinitionPreloader> create(MembersInjector<BodyMetricDefinitionPreloader> bodyMetricDefinitionPreloaderMembersInjector, Provider<Context> contextProvider) {
        return new BodyMetricDefinitionPreloaderFactory(bodyMetricDefinitionPreloaderMembersInjector, contextProvider);
    }}
