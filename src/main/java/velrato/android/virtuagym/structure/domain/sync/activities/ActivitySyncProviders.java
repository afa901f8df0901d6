package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Public mutable holder pairing a provider with a members injector for each of the four activity
 * sub-tasks. All fields start null until assigned.
 */
public final class ActivitySyncProviders {
    public Provider<DeletedActivitiesOnSubscribe> insertTaskProvider;
    public MembersInjector<DeletedActivitiesOnSubscribe> insertTaskMembersInjector;
    public Provider<UnsyncedActivitySyncTask> unsyncedTaskProvider;
    public MembersInjector<UnsyncedActivitySyncTask> unsyncedTaskMembersInjector;
    public Provider<ActivityDownloadOnSubscribe> deleteTaskProvider;
    public MembersInjector<ActivityDownloadOnSubscribe> deleteTaskMembersInjector;
    public Provider<UpdatedActivitySyncTask> updatedTaskProvider;
    public MembersInjector<UpdatedActivitySyncTask> updatedTaskMembersInjector;
}
