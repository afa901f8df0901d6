/*
 * Creates a new PlatformPlanDefinitionTask on every get(). It is built through the public
 * no-argument constructor and then injected with the API and the saver before it is returned.
 * create wraps the constructor for callers that only hold the injector.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PlatformPlanDefinitionTaskProvider
    implements Factory<PlatformPlanDefinitionTask> {
  private final MembersInjector<PlatformPlanDefinitionTask> membersInjector;

  public PlatformPlanDefinitionTaskProvider(
      MembersInjector<PlatformPlanDefinitionTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlatformPlanDefinitionTask get() {
    PlatformPlanDefinitionTask instance = new PlatformPlanDefinitionTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlatformPlanDefinitionTask> create(
      MembersInjector<PlatformPlanDefinitionTask> membersInjector) {
    return new PlatformPlanDefinitionTaskProvider(membersInjector);
  }
}
