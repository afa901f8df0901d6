/*
 * Fills a PlanDefinitionSyncTask. The SyncTask fields go first through the parent injector, then
 * the platform download task and the user sync task come from their providers on every injection.
 * These two fields are what PlanDefinitionSyncSubscribe zips, so both must be set before the
 * Observable from run is subscribed.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

@SuppressWarnings("unchecked")
public final class PlanDefinitionSyncTaskMembersInjector
    implements MembersInjector<PlanDefinitionSyncTask> {
  private final MembersInjector<SyncTask> parentInjector;
  private final Provider<PlatformPlanDefinitionTask> platformDownloadTaskProvider;
  private final Provider<UserPlanDefinitionsSyncTask> userSyncTaskProvider;

  public PlanDefinitionSyncTaskMembersInjector(
      MembersInjector<SyncTask> parentInjector,
      Provider<PlatformPlanDefinitionTask> platformDownloadTaskProvider,
      Provider<UserPlanDefinitionsSyncTask> userSyncTaskProvider) {
    // These are Java asserts, active only when assertions are enabled. Without them, a null
    // argument is noticed only when injectMembers uses it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert platformDownloadTaskProvider != null;
    this.platformDownloadTaskProvider = platformDownloadTaskProvider;
    assert userSyncTaskProvider != null;
    this.userSyncTaskProvider = userSyncTaskProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionSyncTask instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection comes before the subclass fields.
    parentInjector.injectMembers(instance);
    instance.platformDownloadTask = platformDownloadTaskProvider.get();
    instance.userSyncTask = userSyncTaskProvider.get();
  }

  public static MembersInjector<PlanDefinitionSyncTask> create(
      MembersInjector<SyncTask> parentInjector,
      Provider<PlatformPlanDefinitionTask> platformDownloadTaskProvider,
      Provider<UserPlanDefinitionsSyncTask> userSyncTaskProvider) {
    return new PlanDefinitionSyncTaskMembersInjector(
        parentInjector, platformDownloadTaskProvider, userSyncTaskProvider);
  }
}
