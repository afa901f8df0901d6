package velrato.android.virtuagym.structure.domain.api.club.provider;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.club.response.ClubV0ApiResponseFactory;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;

/**
 * Fills in a ClubListLoader's fields, starting with those inherited from ApiService and then its
 * own.
 */
public final class ClubListMembersInjector implements b.a_2<ClubListLoader>{
    private final b.a_2<ApiService> membersInjector;
    private final c.a.a_2<ClubV0ApiResponseFactory> responseProvider;
    private final c.a.a_2<ClubMapper> clubManagerProvider;

    public ClubListMembersInjector(b.a_2<ApiService> membersInjector, c.a.a_2<ClubV0ApiResponseFactory> responseProvider, c.a.a_2<ClubMapper> clubManagerProvider) {
        // These checks run only when Java assertions are enabled, so a null provider can slip
        // through to injection time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert clubManagerProvider != null;
        this.clubManagerProvider = clubManagerProvider;
    }

    @Override
    public void a(ClubListLoader instance) {
        if(instance == null) {
            // A null instance always fails here, before any provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited ApiService members are injected before the loader's own fields.
            this.membersInjector.a(instance);
            // Each provider is queried on every injection, so every loader asks for its own
            // values.
            instance.response = this.responseProvider.a();
            instance.clubManager = this.clubManagerProvider.a();
        }
    }

    public static b.a_2<ClubListLoader> create(b.a_2<ApiService> membersInjector, c.a.a_2<ClubV0ApiResponseFactory> responseProvider, c.a.a_2<ClubMapper> clubManagerProvider) {
        return new ClubListMembersInjector(membersInjector, responseProvider, clubManagerProvider);
    }
}
