/*
 * Supplies ActivityDefinitionMapper instances for dependency injection: each get() builds a new
 * mapper and runs the members injector on it before returning it. No instance is shared, and
 * callers never receive one that skipped injection.
 */
package velrato.android.virtuagym.structure.domain.model.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionMapperFactory implements Factory<ActivityDefinitionMapper> {
  private final MembersInjector<ActivityDefinitionMapper> membersInjector;

  public ActivityDefinitionMapperFactory(MembersInjector<ActivityDefinitionMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDefinitionMapper get() {
    ActivityDefinitionMapper instance = new ActivityDefinitionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionMapper> create(MembersInjector<ActivityDefinitionMapper> membersInjector) {
    return new ActivityDefinitionMapperFactory(membersInjector);
  }
}
