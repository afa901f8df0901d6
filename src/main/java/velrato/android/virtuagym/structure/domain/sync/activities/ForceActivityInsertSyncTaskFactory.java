/*
 * Creates ForceActivityInsertSyncTask objects. createInstance builds one with the default
 * constructor and hands it to the members injector before returning it; get() delegates to it, so
 * each call yields a new task.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for {@link ForceActivityInsertSyncTask}. The constructor takes a
 * {@link MembersInjector} which performs dependency injection on the newly constructed object.
 */
public final class ForceActivityInsertSyncTaskFactory
        implements Factory {
    private final MembersInjector<ForceActivityInsertSyncTask> membersInjector;

    @Override
    public Object get() {
        return createInstance();
    }

    public ForceActivityInsertSyncTaskFactory(
            MembersInjector<ForceActivityInsertSyncTask> membersInjector) {
        // Enforced only when assertions are enabled; a null injector otherwise makes
        // createInstance throw NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public ForceActivityInsertSyncTask createInstance() {
        ForceActivityInsertSyncTask instance = new ForceActivityInsertSyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ForceActivityInsertSyncTask> create(
            MembersInjector<ForceActivityInsertSyncTask> membersInjector) {
        return new ForceActivityInsertSyncTaskFactory(membersInjector);
    }
}
