/*
 * Builds a ClubListLoader and fills its fields through the given MembersInjector before returning
 * it.
 */
package velrato.android.virtuagym.structure.domain.api.club.provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubListFactory implements Factory {
    private final MembersInjector<ClubListLoader> injector;

    public ClubListFactory(MembersInjector<ClubListLoader> injector) {
        // The check runs only when Java assertions are enabled.
        assert injector != null;
        this.injector = injector;
    }

    @Override
    public Object get() {
        return createClubList();
    }

    public ClubListLoader createClubList() {
        ClubListLoader instance = new ClubListLoader();
        injector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubListLoader> create(MembersInjector<ClubListLoader> injector) {
        return new ClubListFactory(injector);
    }
}
