/*
 * Produces injected UpdatedActivitySyncTask instances. createInstance runs the no-argument
 * constructor, then the members injector fills its @Inject fields; get() goes through
 * createInstance, so every call returns a new task.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for {@link UpdatedActivitySyncTask}. The constructor takes a
 * {@link MembersInjector} which performs dependency injection on the newly constructed object.
 */
public final class UpdatedActivitySyncTaskFactory implements Factory {
    private final MembersInjector<UpdatedActivitySyncTask> membersInjector;

    @Override
    public Object get() {
        return createInstance();
    }

    public UpdatedActivitySyncTaskFactory(MembersInjector<UpdatedActivitySyncTask> membersInjector) {
        // Checked only when assertions are enabled; a null injector otherwise fails later inside
        // createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public UpdatedActivitySyncTask createInstance() {
        UpdatedActivitySyncTask instance = new UpdatedActivitySyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UpdatedActivitySyncTask> create(
            MembersInjector<UpdatedActivitySyncTask> membersInjector) {
        return new UpdatedActivitySyncTaskFactory(membersInjector);
    }
}
