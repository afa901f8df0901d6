/*
 * Creates a new CleanUser on each get and runs the members injector, so its profile store is set
 * before the task is returned.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserProvider implements Factory<CleanUser> {
  private final MembersInjector<CleanUser> membersInjector;

  public CleanUserProvider(MembersInjector<CleanUser> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CleanUser get() {
    CleanUser instance = new CleanUser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<CleanUser> create(MembersInjector<CleanUser> membersInjector) {
    return new CleanUserProvider(membersInjector);
  }
}
