/*
 * Plain holder with public fields, pairing a Provider and a MembersInjector for each of the five
 * plan definition subtasks. The class assigns none of them itself, so each field stays null until
 * it is set from outside.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanDefinitionSyncTasks {

    public Provider<UnsyncedPlanDefinitionSync> localTaskProvider;
    public MembersInjector<UnsyncedPlanDefinitionSync> localTask;

    public Provider<PlatformPlanDefinitionTask> platformDownloadTaskProvider;
    public MembersInjector<PlatformPlanDefinitionTask> platformDownloadTask;

    public Provider<UserPlanDefinitionsSyncTask> userSyncTaskProvider;
    public MembersInjector<UserPlanDefinitionsSyncTask> userSyncTask;

    public Provider<UserPlanDefinitionTask> userDownloadTaskProvider;
    public MembersInjector<UserPlanDefinitionTask> userDownloadTask;

    public Provider<DeletedPlanDefinitionTask> deletedTaskProvider;
    public MembersInjector<DeletedPlanDefinitionTask> deletedTask;
}
