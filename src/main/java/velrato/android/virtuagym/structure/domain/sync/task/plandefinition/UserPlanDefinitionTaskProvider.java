/*
 * Each get() constructs a new UserPlanDefinitionTask and runs the members injector on it, so the
 * API and saver fields are filled before the task is returned. create builds this provider from an
 * injector.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UserPlanDefinitionTaskProvider implements Factory<UserPlanDefinitionTask> {
  private final MembersInjector<UserPlanDefinitionTask> membersInjector;

  public UserPlanDefinitionTaskProvider(MembersInjector<UserPlanDefinitionTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPlanDefinitionTask get() {
    UserPlanDefinitionTask instance = new UserPlanDefinitionTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserPlanDefinitionTask> create(
      MembersInjector<UserPlanDefinitionTask> membersInjector) {
    return new UserPlanDefinitionTaskProvider(membersInjector);
  }
}
