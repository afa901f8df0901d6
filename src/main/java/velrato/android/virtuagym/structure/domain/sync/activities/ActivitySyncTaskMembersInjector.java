/*
 * Fills the @Inject fields of an ActivitySyncTask from providers. injectMembers first runs the
 * injector for the SyncTask base class, then asks each provider for one value per field: the
 * deleted, unsynced, download and updated step sources, and the sync event bus. A task that
 * skipped this step has null fields, and its run() chain would fail when subscribed.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

/**
 * A {@link MembersInjector} implementation for {@link ActivitySyncTask}.
 *
 */
public final class ActivitySyncTaskMembersInjector implements MembersInjector<ActivitySyncTask> {
    /**
     * Despite its name, this is a MembersInjector for the base class, not a Provider; it runs
     * before the subclass fields are set.
     */
    private final MembersInjector<SyncTask> syncTaskProvider;
    private final Provider<DeletedActivitiesOnSubscribe> deletedTaskProvider;
    private final Provider<UnsyncedActivitySyncTask> unsyncedTaskProvider;
    private final Provider<ActivityDownloadOnSubscribe> downloadTaskProvider;
    private final Provider<UpdatedActivitySyncTask> updatedTaskProvider;
    private final Provider<SyncEventBus> syncStatusProvider;

    public ActivitySyncTaskMembersInjector(MembersInjector<SyncTask> syncTaskProvider,
            Provider<DeletedActivitiesOnSubscribe> deletedTaskProvider, Provider<UnsyncedActivitySyncTask> unsyncedTaskProvider, Provider<ActivityDownloadOnSubscribe> downloadTaskProvider, Provider<UpdatedActivitySyncTask> updatedTaskProvider, Provider<SyncEventBus> syncStatusProvider) {
        // Each assert checks only when assertions are enabled; a null provider would otherwise
        // surface as a NullPointerException in injectMembers.
        assert syncTaskProvider != null;
        this.syncTaskProvider = syncTaskProvider;
        assert deletedTaskProvider != null;
        this.deletedTaskProvider = deletedTaskProvider;
        assert unsyncedTaskProvider != null;
        this.unsyncedTaskProvider = unsyncedTaskProvider;
        assert downloadTaskProvider != null;
        this.downloadTaskProvider = downloadTaskProvider;
        assert updatedTaskProvider != null;
        this.updatedTaskProvider = updatedTaskProvider;
        assert syncStatusProvider != null;
        this.syncStatusProvider = syncStatusProvider;
    }

    @Override
    public void injectMembers(ActivitySyncTask instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, so SyncTask state is in place before the task's own
        // fields.
        syncTaskProvider.injectMembers(instance);
        // get() is called on every injection, so whether two tasks share a step object depends on
        // how the provider is scoped.
        instance.deletedTask = deletedTaskProvider.get();
        instance.unsyncedTask = unsyncedTaskProvider.get();
        instance.downloadTask = downloadTaskProvider.get();
        instance.updatedTask = updatedTaskProvider.get();
        instance.syncStatus = syncStatusProvider.get();
    }

    /**
     * Static entry point with the same argument order as the constructor: the base injector, the
     * four step providers, then the event bus provider.
     */
    public static MembersInjector<ActivitySyncTask> create(
            MembersInjector<SyncTask> syncTaskProvider,
            Provider<DeletedActivitiesOnSubscribe> deletedTaskProvider,
            Provider<UnsyncedActivitySyncTask>unsyncedTaskProvider, Provider<ActivityDownloadOnSubscribe> downloadTaskProvider, Provider<UpdatedActivitySyncTask> updatedTaskProvider, Provider<SyncEventBus> syncStatusProvider) {
        return new ActivitySyncTaskMembersInjector(syncTaskProvider, deletedTaskProvider, unsyncedTaskProvider, downloadTaskProvider, updatedTaskProvider, syncStatusProvider);
    }
}
