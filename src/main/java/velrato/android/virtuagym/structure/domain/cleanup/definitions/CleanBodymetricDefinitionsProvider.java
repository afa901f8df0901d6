/*
 * Creates a new CleanBodymetricDefinitions on each get, passes it through the members injector,
 * and returns it fully injected.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanBodymetricDefinitionsProvider implements Factory<CleanBodymetricDefinitions> {
  private final MembersInjector<CleanBodymetricDefinitions> membersInjector;

  public CleanBodymetricDefinitionsProvider(MembersInjector<CleanBodymetricDefinitions> membersInjector) {
    // Checked only when assertions are enabled; a null injector would otherwise fail at the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanBodymetricDefinitions get() {
    CleanBodymetricDefinitions instance = new CleanBodymetricDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CleanBodymetricDefinitions> create(MembersInjector<CleanBodymetricDefinitions> membersInjector) {
    return new CleanBodymetricDefinitionsProvider(membersInjector);
  }
}
