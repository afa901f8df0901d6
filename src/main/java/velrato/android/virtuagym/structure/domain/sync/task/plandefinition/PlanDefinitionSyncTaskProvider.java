/*
 * Returns a fresh PlanDefinitionSyncTask from each get() call. The task is constructed empty and
 * then passed through the members injector, so both subtask fields and the SyncTask part are set
 * before it is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PlanDefinitionSyncTaskProvider implements Factory<PlanDefinitionSyncTask> {
  private final MembersInjector<PlanDefinitionSyncTask> membersInjector;

  public PlanDefinitionSyncTaskProvider(
      MembersInjector<PlanDefinitionSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionSyncTask get() {
    PlanDefinitionSyncTask instance = new PlanDefinitionSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionSyncTask> create(
      MembersInjector<PlanDefinitionSyncTask> membersInjector) {
    return new PlanDefinitionSyncTaskProvider(membersInjector);
  }
}
