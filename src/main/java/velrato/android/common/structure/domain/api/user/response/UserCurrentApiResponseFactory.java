package velrato.android.common.structure.domain.api.user.response;

/**
 * Builds a new UserCurrentApiResponseClassProvider on every call and runs the given provider on it
 * before returning it.
 */
public final class UserCurrentApiResponseFactory implements b.a.a_2<UserCurrentApiResponseClassProvider> {
    private final b.a_2<UserCurrentApiResponseClassProvider> provider;

    @Override
    public UserCurrentApiResponseClassProvider a() {
        return newResponse();
    }

    public UserCurrentApiResponseFactory(b.a_2<UserCurrentApiResponseClassProvider> provider) {
        // The assert only runs when Java assertions are enabled, so a null provider may slip
        // through and fail later in newResponse.
        assert provider != null;
        this.provider = provider;
    }

    public UserCurrentApiResponseClassProvider newResponse() {
        UserCurrentApiResponseClassProvider instance = new UserCurrentApiResponseClassProvider();
        provider.a(instance);
        return instance;
    }

    public static b.a.a_2<UserCurrentApiResponseClassProvider> create(
            b.a_2<UserCurrentApiResponseClassProvider> provider) {
        return new UserCurrentApiResponseFactory(provider);
    }
}
