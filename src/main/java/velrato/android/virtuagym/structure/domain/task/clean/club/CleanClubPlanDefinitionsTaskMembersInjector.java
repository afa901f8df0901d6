/*
 * Injects a CleanClubPlanDefinitionsTask in a fixed order: the CleanTask injector first, then
 * clubPlanDefinitions from the list-loader provider, then planDefinitionsRepository from the
 * repository provider. The task's call reads the first field and PlanDefinitionsToCount reads the
 * second, so a task must pass through injectMembers before it is subscribed. Construction asserts
 * that each collaborator is non-null, and create is a static shortcut.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;

public final class CleanClubPlanDefinitionsTaskMembersInjector
    implements MembersInjector<CleanClubPlanDefinitionsTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<PlanDefinitionListLoader> planDefinitionListLoaderProvider;

  private final Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;

  public CleanClubPlanDefinitionsTaskMembersInjector(
      MembersInjector<CleanTask> superInjector,
      Provider<PlanDefinitionListLoader> planDefinitionListLoaderProvider,
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    // With assertions disabled these checks do not run, and a null provider fails inside
    // injectMembers instead.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert planDefinitionListLoaderProvider != null;
    this.planDefinitionListLoaderProvider = planDefinitionListLoaderProvider;
    assert planDefinitionRepositoryProvider != null;
    this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(CleanClubPlanDefinitionsTask instance) {
    // A null task is rejected before any provider.get call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.clubPlanDefinitions = planDefinitionListLoaderProvider.get();
    // Each provider is asked once per injected task.
    instance.planDefinitionsRepository = planDefinitionRepositoryProvider.get();
  }

  public static MembersInjector<CleanClubPlanDefinitionsTask> create(
      MembersInjector<CleanTask> superInjector,
      Provider<PlanDefinitionListLoader> planDefinitionListLoaderProvider,
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    return new CleanClubPlanDefinitionsTaskMembersInjector(
        superInjector, planDefinitionListLoaderProvider, planDefinitionRepositoryProvider);
  }
}
