/*
 * Members injector for PlanDefinitionMapper. On each injectMembers call it takes one value from
 * the ActivityInstanceTable provider and assigns it to the mapper's planDefinitionBuilder field. A
 * null target throws NullPointerException before the provider is touched, and the constructor's
 * assert checks the provider only when Java assertions are enabled.
 */
package velrato.android.virtuagym.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import javax.inject.Provider;

public final class PlanDefinitionMembersInjector implements MembersInjector<PlanDefinitionMapper> {
    private final Provider<ActivityInstanceTable> modelProvider;

    public PlanDefinitionMembersInjector(Provider<ActivityInstanceTable> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public void injectMembers(PlanDefinitionMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.planDefinitionBuilder = modelProvider.get();
    }

    public static MembersInjector<PlanDefinitionMapper> create(Provider<ActivityInstanceTable> modelProvider) {
        return new PlanDefinitionMembersInjector(modelProvider);
    }
}
