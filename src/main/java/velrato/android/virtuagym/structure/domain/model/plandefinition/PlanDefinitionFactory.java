/*
 * Dagger factory for PlanDefinitionMapper. Each get() or createPlanDefinition call builds a new
 * mapper with the no-arg constructor and hands it to the stored members injector, which sets its
 * fields before the mapper is returned, so callers never see an uninjected instance.
 */
package velrato.android.virtuagym.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionFactory implements Factory<PlanDefinitionMapper> {
    private final MembersInjector<PlanDefinitionMapper> provider;

    @Override
    public PlanDefinitionMapper get() {
        return createPlanDefinition();
    }

    public PlanDefinitionFactory(MembersInjector<PlanDefinitionMapper> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public PlanDefinitionMapper createPlanDefinition() {
        PlanDefinitionMapper instance = new PlanDefinitionMapper();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanDefinitionMapper> create(MembersInjector<PlanDefinitionMapper> provider) {
        return new PlanDefinitionFactory(provider);
    }
}
