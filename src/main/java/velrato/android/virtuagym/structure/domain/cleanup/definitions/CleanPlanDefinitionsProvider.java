/*
 * Builds a new CleanPlanDefinitions per get and runs the members injector on it before handing it
 * out, so both plan fields and the inherited fields are set.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanPlanDefinitionsProvider implements Factory<CleanPlanDefinitions> {
  private final MembersInjector<CleanPlanDefinitions> membersInjector;

  public CleanPlanDefinitionsProvider(MembersInjector<CleanPlanDefinitions> membersInjector) {
    // Assertion-only null check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanPlanDefinitions get() {
    CleanPlanDefinitions instance = new CleanPlanDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory matching the constructor.
   */
  public static Factory<CleanPlanDefinitions> create(MembersInjector<CleanPlanDefinitions> membersInjector) {
    return new CleanPlanDefinitionsProvider(membersInjector);
  }
}
