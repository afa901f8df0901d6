/*
 * Sets the definition manager and mapper on a BodyMetricDefinitionPreloader from providers, after
 * running the AssetPreloader superclass injector on the same instance.
 * BodyMetricDefinitionPreloaderFactory calls it right after construction, and
 * BodyMetricDefinitionLoader reads both fields at subscribe time.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionPreloaderMembersInjector implements MembersInjector<BodyMetricDefinitionPreloader> {
    /**
     * Covers members declared on AssetPreloader, which this injector does not set itself.
     */
    private final MembersInjector<AssetPreloader> supertypeInjector;
    private final Provider<BodyMetricDefinitionManager> bodyMetricRepositoryProvider;
    private final Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider;

    public BodyMetricDefinitionPreloaderMembersInjector(MembersInjector<AssetPreloader> supertypeInjector, Provider<BodyMetricDefinitionManager> bodyMetricRepositoryProvider, Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert bodyMetricRepositoryProvider != null;
        this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
        assert bodyMetricDefinitionMapperProvider != null;
        this.bodyMetricDefinitionMapperProvider = bodyMetricDefinitionMapperProvider;
    }

    /**
     * Throws NullPointerException on a null instance before touching any provider.
     */
    @Override
    public void injectMembers(BodyMetricDefinitionPreloader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass is injected first, then the subclass fields. Both providers are queried
        // on every call, so repeated injection may assign new objects, depending on what they
        // return.
        supertypeInjector.injectMembers(instance);
        instance.bodyMetricRepository = this.bodyMetricRepositoryProvider.get();
        instance.bodyMetricDefinitionMapper = this.bodyMetricDefinitionMapperProvider.get();
    }

    public static MembersInjector<BodyMetricDefinitionPreloader> create(MembersInjector<AssetPreloader> supertypeInjector, Provider<BodyMetricDefinitionManager> bodyMetricRepositoryProvider, Provider<BodyMetricDefinitionMapper> bodyMetricDefinitionMapperProvider) {
        return new BodyMetricDefinitionPreloaderMembersInjector(supertypeInjector, bodyMetricRepositoryProvider, bodyMetricDefinitionMapperProvider);
    }


}
