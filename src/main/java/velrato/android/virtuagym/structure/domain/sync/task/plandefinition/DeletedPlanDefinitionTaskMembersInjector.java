/*
 * Sets the three fields of a DeletedPlanDefinitionTask from providers: the list loader as
 * planDefinitionStore, the API, and the repository that PlanDefinitionDeleteResponseMapper deletes
 * from. No parent injector is involved, since the task is a plain OnSubscribe rather than a
 * SyncTask.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;

@SuppressWarnings("unchecked")
public final class DeletedPlanDefinitionTaskMembersInjector
    implements MembersInjector<DeletedPlanDefinitionTask> {
  private final Provider<PlanDefinitionListLoader> planDefinitionStoreProvider;
  private final Provider<PlanDefinitionApi> planDefinitionApiProvider;
  private final Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;

  public DeletedPlanDefinitionTaskMembersInjector(
      Provider<PlanDefinitionListLoader> planDefinitionStoreProvider,
      Provider<PlanDefinitionApi> planDefinitionApiProvider,
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    // These are Java asserts, checked only with assertions enabled. Otherwise a null provider
    // surfaces as an exception on the first injection.
    assert planDefinitionStoreProvider != null;
    this.planDefinitionStoreProvider = planDefinitionStoreProvider;
    assert planDefinitionApiProvider != null;
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert planDefinitionRepositoryProvider != null;
    this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(DeletedPlanDefinitionTask instance) {
    // A null target throws at once instead of failing part-way through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionStore = planDefinitionStoreProvider.get();
    instance.planDefinitionApi = planDefinitionApiProvider.get();
    instance.planDefinitionRepository = planDefinitionRepositoryProvider.get();
  }

  /**
   * Static factory returning the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DeletedPlanDefinitionTask> create(
      Provider<PlanDefinitionListLoader> planDefinitionStoreProvider,
      Provider<PlanDefinitionApi> planDefinitionApiProvider,
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    return new DeletedPlanDefinitionTaskMembersInjector(
        planDefinitionStoreProvider, planDefinitionApiProvider, planDefinitionRepositoryProvider);
  }
}
