/*
 * Creates ActivityDefinitionVideoSyncTask objects. createInstance calls the no-argument
 * constructor and then the members injector, which fills the query, downloader and context fields;
 * get() delegates to createInstance, so each call yields a new task.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for {@link ActivityDefinitionVideoSyncTask}. The constructor takes a
 * {@link MembersInjector} which performs dependency injection on the newly constructed object.
 */
public final class ActivityDefinitionVideoSyncTaskFactory
        implements Factory {
    private final MembersInjector<ActivityDefinitionVideoSyncTask> membersInjector;

    @Override
    public Object get() {
        return createInstance();
    }

    public ActivityDefinitionVideoSyncTaskFactory(
            MembersInjector<ActivityDefinitionVideoSyncTask> membersInjector) {
        // Enforced only when assertions are enabled; a null injector otherwise fails with
        // NullPointerException in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public ActivityDefinitionVideoSyncTask createInstance() {
        ActivityDefinitionVideoSyncTask instance = new ActivityDefinitionVideoSyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityDefinitionVideoSyncTask> create(
            MembersInjector<ActivityDefinitionVideoSyncTask> membersInjector) {
        return new ActivityDefinitionVideoSyncTaskFactory(membersInjector);
    }
}
