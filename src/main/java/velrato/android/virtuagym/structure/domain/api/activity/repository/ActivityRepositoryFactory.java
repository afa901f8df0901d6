/*
 * Dagger factory that creates an ActivityRepository on each get call. It runs the new object
 * through the members injector, so the repository's fields are set before any caller sees it.
 */
package velrato.android.virtuagym.structure.domain.api.activity.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityRepositoryFactory implements Factory<ActivityRepository> {

    private final MembersInjector<ActivityRepository> membersInjector;

    public ActivityRepositoryFactory(MembersInjector<ActivityRepository> membersInjector) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * There is no caching: each call returns a new, separately injected repository.
     */
    public ActivityRepository newInstance() {
        ActivityRepository instance = new ActivityRepository();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityRepository> create(MembersInjector<ActivityRepository> membersInjector) {
        return new ActivityRepositoryFactory(membersInjector);
    }

    @Override public ActivityRepository get() {
        return newInstance();
    }
}
