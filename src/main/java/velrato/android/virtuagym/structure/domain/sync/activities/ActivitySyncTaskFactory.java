/*
 * Builds ActivitySyncTask instances for dependency injection. createInstance calls the no-argument
 * constructor and then lets the members injector fill the @Inject fields; get() delegates to it,
 * so each call returns a new, fully injected task.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for {@link ActivitySyncTask}. The constructor takes a
 * {@link MembersInjector} which performs dependency injection on the newly constructed object.
 */
public final class ActivitySyncTaskFactory implements Factory {
    private final MembersInjector<ActivitySyncTask> membersInjector;

    @Override
    public Object get() {
        return createInstance();
    }

    public ActivitySyncTaskFactory(MembersInjector<ActivitySyncTask> membersInjector) {
        // The assert only runs when assertions are enabled; otherwise a null injector is stored
        // and createInstance then throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public ActivitySyncTask createInstance() {
        ActivitySyncTask instance = new ActivitySyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivitySyncTask> create(MembersInjector<ActivitySyncTask> membersInjector) {
        return new ActivitySyncTaskFactory(membersInjector);
    }
}
