/*
 * Produces a new DeletedPlanDefinitionTask per get() call. The task is constructed empty and then
 * injected, so the API, store and repository fields are set before it leaves get(). create wraps
 * the constructor for callers that only hold the injector.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DeletedPlanDefinitionTaskProvider implements Factory<DeletedPlanDefinitionTask> {
  private final MembersInjector<DeletedPlanDefinitionTask> membersInjector;

  public DeletedPlanDefinitionTaskProvider(
      MembersInjector<DeletedPlanDefinitionTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DeletedPlanDefinitionTask get() {
    DeletedPlanDefinitionTask instance = new DeletedPlanDefinitionTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeletedPlanDefinitionTask> create(
      MembersInjector<DeletedPlanDefinitionTask> membersInjector) {
    return new DeletedPlanDefinitionTaskProvider(membersInjector);
  }
}
