/*
 * Fills a UserInteractor's dependencies for Dagger. The constructor stores one base injector and
 * four providers and asserts that each is non-null; those checks run only when Java assertions are
 * enabled. injectMembers first runs the ApiService base injector, then assigns the four fields
 * from their providers, calling get on each provider for every injection, so whether instances are
 * shared depends on the providers. create is a static shorthand for the constructor.
 */
package velrato.android.common.structure.domain.api.user.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseClassProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.user.UserMapper;

public final class UserInteractorMembersInjector
  implements MembersInjector<UserInteractor> {
    private final MembersInjector<ApiService> baseInjector;
    private final Provider<UserCurrentApiResponseClassProvider> responseProvider;
    private final Provider<UserMapper> modelProvider;
    private final Provider<BodyMetricMapper> heightMapperProvider;
    private final Provider<BodyMetricLoader> bodyMetricUploaderProvider;

    public UserInteractorMembersInjector(MembersInjector<ApiService> baseInjector, Provider<UserCurrentApiResponseClassProvider> responseProvider, Provider<UserMapper> modelProvider, Provider<BodyMetricMapper> heightMapperProvider, Provider<BodyMetricLoader> bodyMetricUploaderProvider) {
        assert (baseInjector != null);
        this.baseInjector = baseInjector;
        assert (responseProvider != null);
        this.responseProvider = responseProvider;
        assert (modelProvider != null);
        this.modelProvider = modelProvider;
        assert (heightMapperProvider != null);
        this.heightMapperProvider = heightMapperProvider;
        assert (bodyMetricUploaderProvider != null);
        this.bodyMetricUploaderProvider = bodyMetricUploaderProvider;
    }

    @Override
    public void injectMembers(UserInteractor instance) {
        // Rejecting null up front keeps the base injector and the field assignments from failing
        // partway through.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs first so that ApiService members are set before this class's own fields are
        // assigned.
        baseInjector.injectMembers(instance);
        instance.userResponseMapper = responseProvider.get();
        instance.userModelMapper = modelProvider.get();
        instance.heightModelMapper = heightMapperProvider.get();
        instance.bodyMetricUploader = bodyMetricUploaderProvider.get();
    }

    public static MembersInjector<UserInteractor> create(MembersInjector<ApiService> baseInjector, Provider<UserCurrentApiResponseClassProvider> responseProvider, Provider<UserMapper> modelProvider, Provider<BodyMetricMapper> heightMapperProvider, Provider<BodyMetricLoader> bodyMetricUploaderProvider) {
        return new UserInteractorMembersInjector(baseInjector, responseProvider, modelProvider, heightMapperProvider, bodyMetricUploaderProvider);
    }
}
