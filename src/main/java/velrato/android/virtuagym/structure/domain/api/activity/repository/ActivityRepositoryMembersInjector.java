/*
 * Fills the injected fields of an ActivityRepository. It first fills the ApiService fields through
 * the base injector, then sets responseSource and dataSource from their providers.
 * ActivityRepositoryFactory relies on an injector of this type to finish each repository it
 * creates.
 */
package velrato.android.virtuagym.structure.domain.api.activity.repository;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.activity.response.ActivityApiResponseType;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;

public final class ActivityRepositoryMembersInjector implements MembersInjector<ActivityRepository> {

    private final MembersInjector<ApiService> baseInjector;

    private final Provider<ActivityApiResponseType> responseProvider;

    private final Provider<ActivityInstanceTable> modelProvider;

    public ActivityRepositoryMembersInjector(
            MembersInjector<ApiService> baseInjector,
            Provider<ActivityApiResponseType> responseProvider,
            Provider<ActivityInstanceTable> modelProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored as it is.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override public void injectMembers(ActivityRepository instance) {
        // A null target fails at once with a clear message rather than at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fields go first so the ApiService part is ready. Each provider's get is called
        // on every injection, so whether instances are shared depends on the provider.
        baseInjector.injectMembers(instance);
        instance.responseSource = responseProvider.get();
        instance.dataSource = modelProvider.get();
    }

    public static MembersInjector<ActivityRepository> create(MembersInjector<ApiService> baseInjector,
                                                             Provider<ActivityApiResponseType> responseProvider,
                                                             Provider<ActivityInstanceTable> modelProvider) {
        return new ActivityRepositoryMembersInjector(baseInjector, responseProvider, modelProvider);
    }
}
