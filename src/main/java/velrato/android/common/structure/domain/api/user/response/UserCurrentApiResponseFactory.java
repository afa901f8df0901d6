/*
 * Dagger Factory for UserCurrentApiResponseClassProvider. Each get() builds a new provider through
 * its no-argument constructor. It then runs the held MembersInjector on the instance before
 * returning it. The static create method wraps an injector in a new factory.
 */
package velrato.android.common.structure.domain.api.user.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserCurrentApiResponseFactory implements Factory<UserCurrentApiResponseClassProvider> {
    private final MembersInjector<UserCurrentApiResponseClassProvider> provider;

    @Override
    public UserCurrentApiResponseClassProvider get() {
        return newResponse();
    }

    public UserCurrentApiResponseFactory(MembersInjector<UserCurrentApiResponseClassProvider> provider) {
        // This check runs only when assertions are enabled. Otherwise a null injector fails later,
        // on the first newResponse call.
        assert provider != null;
        this.provider = provider;
    }

    public UserCurrentApiResponseClassProvider newResponse() {
        UserCurrentApiResponseClassProvider instance = new UserCurrentApiResponseClassProvider();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<UserCurrentApiResponseClassProvider> create(
            MembersInjector<UserCurrentApiResponseClassProvider> provider) {
        return new UserCurrentApiResponseFactory(provider);
    }
}
