/*
 * Dagger factory that creates a PlanDefinitionApi with its no-argument constructor and then fills
 * its fields through the given MembersInjector, so instances from get or createInstance are
 * already injected; create is the static way to build the factory.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionApiFactory implements Factory<PlanDefinitionApi> {
    private final MembersInjector<PlanDefinitionApi> membersInjector;

    @Override
    public PlanDefinitionApi get() {
        return createInstance();
    }

    public PlanDefinitionApiFactory(MembersInjector<PlanDefinitionApi> membersInjector) {
        // This check runs only when assertions are enabled; otherwise a null injector fails later,
        // in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public PlanDefinitionApi createInstance() {
        PlanDefinitionApi instance = new PlanDefinitionApi();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanDefinitionApi> create(MembersInjector<PlanDefinitionApi> membersInjector) {
        return new PlanDefinitionApiFactory(membersInjector);
    }
}
