/*
 * Fills the three fields of an UnsyncedPlanDefinitionSync from providers. The target's field names
 * differ from the provider names: the list loader goes into planDefinitionRepository and the
 * repository goes into planDefinitionStorage. A change to either field's type must follow these
 * assignments, not the names. No parent injector is called.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;

@SuppressWarnings("unchecked")
public final class LocalPlanDefinitionTaskMembersInjector
    implements MembersInjector<UnsyncedPlanDefinitionSync> {
  private final Provider<PlanDefinitionListLoader> loaderProvider;
  private final Provider<PlanDefinitionApi> planDefinitionApiProvider;
  private final Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;

  public LocalPlanDefinitionTaskMembersInjector(
      Provider<PlanDefinitionListLoader> loaderProvider,
      Provider<PlanDefinitionApi> planDefinitionApiProvider,
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    // Asserts run only with assertions enabled. Without them, a null provider shows up later as an
    // exception in injectMembers.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert planDefinitionApiProvider != null;
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert planDefinitionRepositoryProvider != null;
    this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(UnsyncedPlanDefinitionSync instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionRepository = loaderProvider.get();
    instance.planDefinitionApi = planDefinitionApiProvider.get();
    instance.planDefinitionStorage = planDefinitionRepositoryProvider.get();
  }

  /**
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<UnsyncedPlanDefinitionSync> create(
      Provider<PlanDefinitionListLoader> loaderProvider,
      Provider<PlanDefinitionApi> planDefinitionApiProvider,
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    return new LocalPlanDefinitionTaskMembersInjector(
        loaderProvider, planDefinitionApiProvider, planDefinitionRepositoryProvider);
  }
}
