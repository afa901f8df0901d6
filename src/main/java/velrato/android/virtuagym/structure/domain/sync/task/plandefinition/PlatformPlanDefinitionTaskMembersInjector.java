/*
 * Sets the API and the saver on a PlatformPlanDefinitionTask from their providers on every
 * injection, with no parent injector. Whether the saver is shared with UserPlanDefinitionTask
 * depends on the provider. The constructor's asserts run only with assertions enabled. A null
 * target throws NullPointerException before either provider is used. create is a static factory
 * for the constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;

@SuppressWarnings("unchecked")
public final class PlatformPlanDefinitionTaskMembersInjector
    implements MembersInjector<PlatformPlanDefinitionTask> {
  private final Provider<PlanDefinitionApi> planDefinitionApiProvider;
  private final Provider<PlanDefinitionSaver> saverProvider;

  public PlatformPlanDefinitionTaskMembersInjector(
      Provider<PlanDefinitionApi> planDefinitionApiProvider,
      Provider<PlanDefinitionSaver> saverProvider) {
    assert planDefinitionApiProvider != null;
    this.planDefinitionApiProvider = planDefinitionApiProvider;
    assert saverProvider != null;
    this.saverProvider = saverProvider;
  }

  @Override
  public void injectMembers(PlatformPlanDefinitionTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planDefinitionApi = planDefinitionApiProvider.get();
    instance.saver = saverProvider.get();
  }

  public static MembersInjector<PlatformPlanDefinitionTask> create(
      Provider<PlanDefinitionApi> planDefinitionApiProvider,
      Provider<PlanDefinitionSaver> saverProvider) {
    return new PlatformPlanDefinitionTaskMembersInjector(planDefinitionApiProvider, saverProvider);
  }
}
