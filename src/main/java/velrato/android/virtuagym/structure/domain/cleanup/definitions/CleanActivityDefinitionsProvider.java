/*
 * Factory that builds a new CleanActivityDefinitions with its no-argument constructor on every get
 * and injects it before returning, so callers never receive an uninjected task.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanActivityDefinitionsProvider implements Factory<CleanActivityDefinitions> {
  private final MembersInjector<CleanActivityDefinitions> membersInjector;

  public CleanActivityDefinitionsProvider(MembersInjector<CleanActivityDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanActivityDefinitions get() {
    // A fresh instance per call; nothing is cached, so each get returns a distinct task.
    CleanActivityDefinitions instance = new CleanActivityDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanActivityDefinitions> create(MembersInjector<CleanActivityDefinitions> membersInjector) {
    return new CleanActivityDefinitionsProvider(membersInjector);
  }
}
