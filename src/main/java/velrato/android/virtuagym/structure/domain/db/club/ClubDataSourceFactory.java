/*
 * Dagger factory for ClubDataSource: each get call goes through newInstance, which creates a fresh
 * data source and runs the members injector on it before handing it back, so no instance is shared
 * between callers.
 */
package velrato.android.virtuagym.structure.domain.db.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubDataSourceFactory implements Factory<ClubDataSource> {
    private final MembersInjector<ClubDataSource> parent;

    public ClubDataSourceFactory(MembersInjector<ClubDataSource> parent) {
        assert parent != null;

        this.parent = parent;
    }

    @Override
    public ClubDataSource get() {
        return newInstance();
    }

    public ClubDataSource newInstance() {
        ClubDataSource instance = new ClubDataSource();
        parent.injectMembers(instance);
        return instance;
    }
    
    public static Factory<ClubDataSource> create(MembersInjector<ClubDataSource> parent) {
        return new ClubDataSourceFactory(parent);
    }
}
