/*
 * Returns a new UserPlanDefinitionsSyncTask from each get() call after running the members
 * injector on it, so the deleted, local and user download steps are assigned before the task is
 * returned. create builds the provider from an injector.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UserPlanDefinitionsSyncTaskProvider
    implements Factory<UserPlanDefinitionsSyncTask> {
  private final MembersInjector<UserPlanDefinitionsSyncTask> membersInjector;

  public UserPlanDefinitionsSyncTaskProvider(
      MembersInjector<UserPlanDefinitionsSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPlanDefinitionsSyncTask get() {
    UserPlanDefinitionsSyncTask instance = new UserPlanDefinitionsSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserPlanDefinitionsSyncTask> create(
      MembersInjector<UserPlanDefinitionsSyncTask> membersInjector) {
    return new UserPlanDefinitionsSyncTaskProvider(membersInjector);
  }
}
