/*
 * Dagger members injector for ClubListQuery that fills its store field with a ClubMapper taken
 * from the provider. It has no parent injector, since ClubListQuery extends no class with injected
 * fields.
 */
package velrato.android.virtuagym.structure.domain.db.club;

import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubListQueryInjector implements MembersInjector<ClubListQuery> {
    private final Provider<ClubMapper> provider;

    public ClubListQueryInjector(Provider<ClubMapper> provider) {
        assert provider != null;

        this.provider = provider;
    }

    @Override
    public void injectMembers(ClubListQuery instance) {
        // Rejecting null up front gives a clear message rather than a failure on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.store = this.provider.get();
        }
    }

    public static MembersInjector<ClubListQuery> create(Provider<ClubMapper> provider) {
        return new ClubListQueryInjector(provider);
    }
}
