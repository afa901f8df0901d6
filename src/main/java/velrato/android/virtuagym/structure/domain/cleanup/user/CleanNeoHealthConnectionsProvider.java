/*
 * Creates a new CleanNeoHealthConnections on each get and passes it through the supplied members
 * injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanNeoHealthConnectionsProvider implements Factory<CleanNeoHealthConnections> {
  private final MembersInjector<CleanNeoHealthConnections> membersInjector;

  public CleanNeoHealthConnectionsProvider(MembersInjector<CleanNeoHealthConnections> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanNeoHealthConnections get() {
    // Nothing is cached: each get yields a separate instance with its own startTime.
    CleanNeoHealthConnections instance = new CleanNeoHealthConnections();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<CleanNeoHealthConnections> create(MembersInjector<CleanNeoHealthConnections> membersInjector) {
    return new CleanNeoHealthConnectionsProvider(membersInjector);
  }
}
