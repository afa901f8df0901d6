/*
 * Sets the three step tasks of a UserPlanDefinitionsSyncTask from their providers, with no parent
 * injector. All three must be set before call, because call wraps each one in an Observable for
 * the concat.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserPlanDefinitionsSyncTaskMembersInjector
    implements MembersInjector<UserPlanDefinitionsSyncTask> {
  private final Provider<DeletedPlanDefinitionTask> deletedTaskProvider;
  private final Provider<UnsyncedPlanDefinitionSync> localTaskProvider;
  private final Provider<UserPlanDefinitionTask> userDownloadTaskProvider;

  public UserPlanDefinitionsSyncTaskMembersInjector(
      Provider<DeletedPlanDefinitionTask> deletedTaskProvider,
      Provider<UnsyncedPlanDefinitionSync> localTaskProvider,
      Provider<UserPlanDefinitionTask> userDownloadTaskProvider) {
    // These asserts run only when assertions are enabled.
    assert deletedTaskProvider != null;
    this.deletedTaskProvider = deletedTaskProvider;
    assert localTaskProvider != null;
    this.localTaskProvider = localTaskProvider;
    assert userDownloadTaskProvider != null;
    this.userDownloadTaskProvider = userDownloadTaskProvider;
  }

  @Override
  public void injectMembers(UserPlanDefinitionsSyncTask instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deletedTask = deletedTaskProvider.get();
    instance.localTask = localTaskProvider.get();
    instance.userDownloadTask = userDownloadTaskProvider.get();
  }

  /**
   * Static factory that forwards its three providers to the constructor in the same order.
   */
  public static MembersInjector<UserPlanDefinitionsSyncTask> create(
      Provider<DeletedPlanDefinitionTask> deletedTaskProvider,
      Provider<UnsyncedPlanDefinitionSync> localTaskProvider,
      Provider<UserPlanDefinitionTask> userDownloadTaskProvider) {
    return new UserPlanDefinitionsSyncTaskMembersInjector(
        deletedTaskProvider, localTaskProvider, userDownloadTaskProvider);
  }
}
