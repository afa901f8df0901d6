/*
 * Builds a new CleanUserPlanDefinitions per get and injects its repository, loader and inherited
 * fields before returning it.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserPlanDefinitionsProvider implements Factory<CleanUserPlanDefinitions> {
  private final MembersInjector<CleanUserPlanDefinitions> membersInjector;

  public CleanUserPlanDefinitionsProvider(MembersInjector<CleanUserPlanDefinitions> membersInjector) {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanUserPlanDefinitions get() {
    // Nothing is cached; every get returns a distinct task.
    CleanUserPlanDefinitions instance = new CleanUserPlanDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CleanUserPlanDefinitions> create(MembersInjector<CleanUserPlanDefinitions> membersInjector) {
    return new CleanUserPlanDefinitionsProvider(membersInjector);
  }
}
