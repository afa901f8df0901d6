/*
 * Builds PlanDefinitionRepository for dagger. Each get() makes a new instance and runs the members
 * injector on it before returning it, so database and mapper are set before the update streams can
 * read them.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionRepositoryFactory implements Factory<PlanDefinitionRepository> {
  private final MembersInjector<PlanDefinitionRepository> membersInjector;

  public PlanDefinitionRepositoryFactory(MembersInjector<PlanDefinitionRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionRepository get() {
    return createInstance();
  }

  public PlanDefinitionRepository createInstance() {
    PlanDefinitionRepository instance = new PlanDefinitionRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionRepository> create(MembersInjector<PlanDefinitionRepository> membersInjector) {
    return new PlanDefinitionRepositoryFactory(membersInjector);
  }
}
