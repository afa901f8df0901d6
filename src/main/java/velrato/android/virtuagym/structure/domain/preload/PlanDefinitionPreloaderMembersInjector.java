/*
 * Assigns the repository and mapper fields of a PlanDefinitionPreloader from providers, after
 * running the AssetPreloader superclass injector on the same instance.
 * PlanDefinitionPreloaderFactory calls it right after construction, and PlanDefinitionLoader reads
 * both fields when it runs.
 */
package velrato.android.virtuagym.structure.domain.preload;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

public final class PlanDefinitionPreloaderMembersInjector implements MembersInjector<PlanDefinitionPreloader> {
    /**
     * Injects whatever AssetPreloader declares, which this class leaves to it.
     */
    private final MembersInjector<AssetPreloader> supertypeInjector;
    private final Provider<PlanDefinitionRepository> planRepositoryProvider;
    private final Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

    public PlanDefinitionPreloaderMembersInjector(MembersInjector<AssetPreloader> supertypeInjector, Provider<PlanDefinitionRepository> planRepositoryProvider, Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert planRepositoryProvider != null;
        this.planRepositoryProvider = planRepositoryProvider;
        assert planDefinitionMapperProvider != null;
        this.planDefinitionMapperProvider = planDefinitionMapperProvider;
    }

    /**
     * A null input throws NullPointerException at once, before any provider is consulted.
     */
    @Override
    public void injectMembers(PlanDefinitionPreloader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass injector runs before the subclass fields are set. Both providers are
        // asked again on every call.
        supertypeInjector.injectMembers(instance);
        instance.planRepository = this.planRepositoryProvider.get();
        instance.planDefinitionMapper = this.planDefinitionMapperProvider.get();
    }

    /**
     * Static shortcut equivalent to the constructor.
     */
    public static MembersInjector<PlanDefinitionPreloader> create(MembersInjector<AssetPreloader> supertypeInjector, Provider<PlanDefinitionRepository> planRepositoryProvider, Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
        return new PlanDefinitionPreloaderMembersInjector(supertypeInjector, planRepositoryProvider, planDefinitionMapperProvider);
    }


}
