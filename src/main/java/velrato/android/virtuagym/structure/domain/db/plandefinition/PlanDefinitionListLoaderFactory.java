/*
 * Builds PlanDefinitionListLoader for dagger. Each get() makes a new instance and runs the members
 * injector on it before returning it, so the database, mapper and source fields are set before any
 * query method can be called.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionListLoaderFactory implements Factory<PlanDefinitionListLoader> {
  private final MembersInjector<PlanDefinitionListLoader> membersInjector;
  
  public PlanDefinitionListLoaderFactory(MembersInjector<PlanDefinitionListLoader> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionListLoader get() {
    return createInstance();
  }

  public PlanDefinitionListLoader createInstance() {
    PlanDefinitionListLoader instance = new PlanDefinitionListLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionListLoader> create(MembersInjector<PlanDefinitionListLoader> membersInjector) {
    return new PlanDefinitionListLoaderFactory(membersInjector);
  }
}
