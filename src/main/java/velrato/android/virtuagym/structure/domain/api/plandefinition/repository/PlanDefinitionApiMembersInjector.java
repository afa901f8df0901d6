/*
 * Dagger members injector that fills the fields of a PlanDefinitionApi. It first runs the
 * ApiService injector so the inherited members are set, then takes a response parser and a mapper
 * from their providers. The providers are asked again on each injectMembers call, so whether
 * instances are shared depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.domain.api.plandefinition.repository;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.plandefinition.response.PlanDefinitionResponseFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;

public final class PlanDefinitionApiMembersInjector implements MembersInjector<PlanDefinitionApi> {
    private final MembersInjector<ApiService> apiServiceMembersInjector;
    private final Provider<PlanDefinitionResponseFactory> responseParserProvider;
    private final Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

    public PlanDefinitionApiMembersInjector(MembersInjector<ApiService> apiServiceMembersInjector,
                                            Provider<PlanDefinitionResponseFactory> responseParserProvider,
                                            Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
        // These asserts run only with assertions enabled; without them a null argument is stored
        // and fails at the first injectMembers call.
        assert apiServiceMembersInjector != null;
        this.apiServiceMembersInjector = apiServiceMembersInjector;
        assert responseParserProvider != null;
        this.responseParserProvider = responseParserProvider;
        assert planDefinitionMapperProvider != null;
        this.planDefinitionMapperProvider = planDefinitionMapperProvider;
    }

    @Override
    public void injectMembers(PlanDefinitionApi instance) {
        // Fails at once with a clear message, before any injector touches the instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members go first, so ApiService is set up before this class's own fields are
        // assigned.
        apiServiceMembersInjector.injectMembers(instance);
        // Direct assignment works because this class is in the same package as PlanDefinitionApi,
        // whose fields have package access.
        instance.responseParser = responseParserProvider.get();
        instance.planDefinitionMapper = planDefinitionMapperProvider.get();
    }

    public static MembersInjector<PlanDefinitionApi> create(MembersInjector<ApiService> apiServiceMembersInjector,
                                                            Provider<PlanDefinitionResponseFactory> responseParserProvider,
                                                            Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
        return new PlanDefinitionApiMembersInjector(apiServiceMembersInjector, responseParserProvider, planDefinitionMapperProvider);
    }
}
