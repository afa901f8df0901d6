/*
 * Dagger factory for ClubListQuery: get calls newInstance, which builds a new query object and
 * lets the members injector set its mapper before returning it, so each call gives a distinct
 * instance.
 */
package velrato.android.virtuagym.structure.domain.db.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubListQueryFactory implements Factory<ClubListQuery> {
    private final MembersInjector<ClubListQuery> parent;

    public ClubListQueryFactory(MembersInjector<ClubListQuery> parent) {
        assert parent != null;

        this.parent = parent;
    }

    @Override
    public ClubListQuery get() {
        return newInstance();
    }

    public ClubListQuery newInstance() {
        ClubListQuery instance = new ClubListQuery();
        parent.injectMembers(instance);
        return instance;
    }
    
    public static Factory<ClubListQuery> create(MembersInjector<ClubListQuery> parent) {
        return new ClubListQueryFactory(parent);
    }
}
