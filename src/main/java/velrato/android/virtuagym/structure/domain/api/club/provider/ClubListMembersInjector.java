/*
 * Fills a ClubListLoader's dependencies: first the ApiService members through the delegated
 * injector, then its response and clubManager fields from their providers.
 */
package velrato.android.virtuagym.structure.domain.api.club.provider;

import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.club.response.ClubV0ApiResponseFactory;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubListMembersInjector implements MembersInjector<ClubListLoader>{
    private final MembersInjector<ApiService> membersInjector;
    private final Provider<ClubV0ApiResponseFactory> responseProvider;
    private final Provider<ClubMapper> clubManagerProvider;

    public ClubListMembersInjector(MembersInjector<ApiService> membersInjector, Provider<ClubV0ApiResponseFactory> responseProvider, Provider<ClubMapper> clubManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert clubManagerProvider != null;
        this.clubManagerProvider = clubManagerProvider;
    }

    @Override
    public void injectMembers(ClubListLoader instance) {
        if(instance == null) {
            // A null target fails at once instead of part-way through the injection.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base class is filled first, so its members are set before the loader's own
            // fields.
            this.membersInjector.injectMembers(instance);
            // Each call takes a new value from the provider; whether that is a shared instance
            // depends on the provider.
            instance.response = this.responseProvider.get();
            instance.clubManager = this.clubManagerProvider.get();
        }
    }

    public static MembersInjector<ClubListLoader> create(MembersInjector<ApiService> membersInjector, Provider<ClubV0ApiResponseFactory> responseProvider, Provider<ClubMapper> clubManagerProvider) {
        return new ClubListMembersInjector(membersInjector, responseProvider, clubManagerProvider);
    }
}
