/*
 * Builds a fresh CleanUserActivityDefinitions on each get and injects it through the stored
 * members injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserActivityDefinitionsProvider implements Factory<CleanUserActivityDefinitions> {
  private final MembersInjector<CleanUserActivityDefinitions> membersInjector;

  public CleanUserActivityDefinitionsProvider(MembersInjector<CleanUserActivityDefinitions> membersInjector) {
    // Assertion-only; with assertions off, a null injector fails at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanUserActivityDefinitions get() {
    // Separate instances keep separate startTime values.
    CleanUserActivityDefinitions instance = new CleanUserActivityDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CleanUserActivityDefinitions> create(MembersInjector<CleanUserActivityDefinitions> membersInjector) {
    return new CleanUserActivityDefinitionsProvider(membersInjector);
  }
}
