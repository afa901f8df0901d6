/*
 * Makes ActivityDefinitionRepository instances for injection. Each get call builds a new
 * repository with the no-argument constructor and hands it to the members injector, so every
 * caller receives a separate, filled-in object.
 */
package velrato.android.virtuagym.structure.domain.api.activitydefinition.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionRepositoryProvider implements Factory<ActivityDefinitionRepository> {
  private final MembersInjector<ActivityDefinitionRepository> injector;

  public ActivityDefinitionRepositoryProvider(MembersInjector<ActivityDefinitionRepository> injector) {
    // Checked only when assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  @Override public ActivityDefinitionRepository get() {
    ActivityDefinitionRepository instance = new ActivityDefinitionRepository();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionRepository> create(MembersInjector<ActivityDefinitionRepository> injector) {
    return new ActivityDefinitionRepositoryProvider(injector);
  }
}
