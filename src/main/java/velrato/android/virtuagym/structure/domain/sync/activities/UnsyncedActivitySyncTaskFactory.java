/*
 * Produces injected UnsyncedActivitySyncTask instances. createInstance runs the no-argument
 * constructor, then the members injector fills its @Inject fields; get() goes through
 * createInstance, so each call makes a new task.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for {@link UnsyncedActivitySyncTask}. The constructor takes a
 * {@link MembersInjector} which performs dependency injection on the newly constructed object.
 */
public final class UnsyncedActivitySyncTaskFactory implements Factory {
    private final MembersInjector<UnsyncedActivitySyncTask> membersInjector;

    @Override
    public Object get() {
        return createInstance();
    }

    public UnsyncedActivitySyncTaskFactory(MembersInjector<UnsyncedActivitySyncTask> membersInjector) {
        // With assertions disabled this check is skipped, and a null injector fails later inside
        // createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public UnsyncedActivitySyncTask createInstance() {
        UnsyncedActivitySyncTask instance = new UnsyncedActivitySyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UnsyncedActivitySyncTask> create(
            MembersInjector<UnsyncedActivitySyncTask> membersInjector) {
        return new UnsyncedActivitySyncTaskFactory(membersInjector);
    }
}
