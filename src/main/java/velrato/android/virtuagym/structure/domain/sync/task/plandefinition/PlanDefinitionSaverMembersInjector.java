/*
 * Sets the single repository field of a PlanDefinitionSaver from its provider, with no parent
 * injector. The assert is checked only with assertions enabled, and a null target throws
 * NullPointerException before the provider is asked. This must run before call, which uses the
 * repository for every non-empty list. create is a static factory over the constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;

@SuppressWarnings("unchecked")
public final class PlanDefinitionSaverMembersInjector
    implements MembersInjector<PlanDefinitionSaver> {
  private final Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider;

  public PlanDefinitionSaverMembersInjector(
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    assert planDefinitionRepositoryProvider != null;
    this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionSaver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionRepository = planDefinitionRepositoryProvider.get();
  }

  public static MembersInjector<PlanDefinitionSaver> create(
      Provider<PlanDefinitionRepository> planDefinitionRepositoryProvider) {
    return new PlanDefinitionSaverMembersInjector(planDefinitionRepositoryProvider);
  }
}
