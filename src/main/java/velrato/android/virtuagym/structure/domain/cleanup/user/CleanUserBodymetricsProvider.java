/*
 * Returns a newly constructed CleanUserBodymetrics from each get, after the members injector has
 * set its storage and inherited fields.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserBodymetricsProvider implements Factory<CleanUserBodymetrics> {
  private final MembersInjector<CleanUserBodymetrics> membersInjector;

  public CleanUserBodymetricsProvider(MembersInjector<CleanUserBodymetrics> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanUserBodymetrics get() {
    // One new task per get.
    CleanUserBodymetrics instance = new CleanUserBodymetrics();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<CleanUserBodymetrics> create(MembersInjector<CleanUserBodymetrics> membersInjector) {
    return new CleanUserBodymetricsProvider(membersInjector);
  }
}
