/*
 * Builds ClubDownload instances for Dagger. Each get constructs a new object and runs the members
 * injector to set its loader and data source before returning it.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubDownloadFactory implements Factory<ClubDownload> {
  private final MembersInjector<ClubDownload> membersInjector;

  public ClubDownloadFactory(MembersInjector<ClubDownload> membersInjector) {
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubDownload get() {
    ClubDownload instance = new ClubDownload();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubDownload> create(MembersInjector<ClubDownload> membersInjector) {
    return new ClubDownloadFactory(membersInjector);
  }
}
