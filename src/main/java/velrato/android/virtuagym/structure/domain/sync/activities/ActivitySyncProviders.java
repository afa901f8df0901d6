/*
 * Holds, as public fields, a Provider and a MembersInjector for each of the four steps that
 * ActivitySyncTask runs: deleted, unsynced, download and updated activities. It has no logic;
 * callers set and read the fields directly.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivitySyncProviders {
    public Provider<DeletedActivitiesOnSubscribe> deletedTaskProvider;
    public MembersInjector<DeletedActivitiesOnSubscribe> deletedTaskMembersInjector;
    public Provider<UnsyncedActivitySyncTask> unsyncedTaskProvider;
    public MembersInjector<UnsyncedActivitySyncTask> unsyncedTaskMembersInjector;
    public Provider<ActivityDownloadOnSubscribe> downloadTaskProvider;
    public MembersInjector<ActivityDownloadOnSubscribe> downloadTaskMembersInjector;
    public Provider<UpdatedActivitySyncTask> updatedTaskProvider;
    public MembersInjector<UpdatedActivitySyncTask> updatedTaskMembersInjector;
}
