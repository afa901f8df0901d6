/*
 * Builds ClubActivityDefinitionDownload instances for Dagger. Each get makes a new object with the
 * empty constructor and passes it through the members injector, which sets its club query and
 * definitions loader before it is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubActivityDefinitionDownloadFactory implements Factory<ClubActivityDefinitionDownload> {
  private final MembersInjector<ClubActivityDefinitionDownload> membersInjector;

  public ClubActivityDefinitionDownloadFactory(
      MembersInjector<ClubActivityDefinitionDownload> membersInjector) {
    // This check is active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubActivityDefinitionDownload get() {
    ClubActivityDefinitionDownload instance = new ClubActivityDefinitionDownload();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubActivityDefinitionDownload> create(
      MembersInjector<ClubActivityDefinitionDownload> membersInjector) {
    return new ClubActivityDefinitionDownloadFactory(membersInjector);
  }
}
