/*
 * Injects CleanUserPlanDefinitions by running the CleanTask injector and then assigning the
 * deleting repository and the custom plan loader from their providers. The providers are kept for
 * the injector's lifetime and asked for a value on every injectMembers call. planDeleterProvider
 * feeds planDefinitionDeleter, and planRepositoryProvider feeds planDefinitionRepository.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Provider;

public final class CleanUserPlanDefinitionsMembersInjector implements MembersInjector<CleanUserPlanDefinitions> {
  private final MembersInjector<CleanTask> superInjector;
  private final Provider<PlanDefinitionRepository> planDeleterProvider;
  private final Provider<PlanDefinitionListLoader> planRepositoryProvider;

  public CleanUserPlanDefinitionsMembersInjector(MembersInjector<CleanTask> superInjector, Provider<PlanDefinitionRepository> planDeleterProvider, Provider<PlanDefinitionListLoader> planRepositoryProvider) {
    // Effective only when assertions are enabled at runtime.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert planDeleterProvider != null;
    this.planDeleterProvider = planDeleterProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public void injectMembers(CleanUserPlanDefinitions instance) {
    // A null instance throws immediately, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then the two subclass fields.
    superInjector.injectMembers(instance);
    instance.planDefinitionDeleter = planDeleterProvider.get();
    instance.planDefinitionRepository = planRepositoryProvider.get();
  }

  /**
   * Static factory in constructor argument order.
   */
  public static MembersInjector<CleanUserPlanDefinitions> create(MembersInjector<CleanTask> superInjector, Provider<PlanDefinitionRepository> planDeleterProvider, Provider<PlanDefinitionListLoader> planRepositoryProvider) {
    return new CleanUserPlanDefinitionsMembersInjector(superInjector, planDeleterProvider, planRepositoryProvider);
  }
}
