/*
 * Hands out a new PlanDefinitionSaver on each get(). The instance is built with the default
 * constructor and injected before it is returned, so its repository field is set before a download
 * task uses it. create wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PlanDefinitionSaverProvider implements Factory<PlanDefinitionSaver> {
  private final MembersInjector<PlanDefinitionSaver> membersInjector;

  public PlanDefinitionSaverProvider(MembersInjector<PlanDefinitionSaver> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionSaver get() {
    PlanDefinitionSaver instance = new PlanDefinitionSaver();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionSaver> create(
      MembersInjector<PlanDefinitionSaver> membersInjector) {
    return new PlanDefinitionSaverProvider(membersInjector);
  }
}
