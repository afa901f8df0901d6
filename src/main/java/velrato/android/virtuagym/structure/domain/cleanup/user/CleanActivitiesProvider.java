/*
 * Produces a freshly constructed and injected CleanActivities on every get; no instance is cached.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanActivitiesProvider implements Factory<CleanActivities> {
  private final MembersInjector<CleanActivities> membersInjector;

  public CleanActivitiesProvider(MembersInjector<CleanActivities> membersInjector) {
    // Only checked with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanActivities get() {
    CleanActivities instance = new CleanActivities();
    // Injection completes before return, so call can use the repository immediately.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<CleanActivities> create(MembersInjector<CleanActivities> membersInjector) {
    return new CleanActivitiesProvider(membersInjector);
  }
}
