/*
 * Dagger factory that creates a new ClubMapper on each request and runs the members injector on it
 * before returning it. get() and createMapper() share that path.
 */
package velrato.android.virtuagym.structure.domain.model.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubMapperFactory implements Factory {
    @Override
    public Object get() {
        return createMapper();
    }

    private final MembersInjector<ClubMapper> membersInjector;

    public ClubMapperFactory(MembersInjector<ClubMapper> membersInjector) {
        // This null check runs only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public ClubMapper createMapper() {
        ClubMapper mapper = new ClubMapper();
        membersInjector.injectMembers(mapper);

        return mapper;
    }

    public static Factory<ClubMapper> create(MembersInjector<ClubMapper> membersInjector) {
        return new ClubMapperFactory(membersInjector);
    }
}
