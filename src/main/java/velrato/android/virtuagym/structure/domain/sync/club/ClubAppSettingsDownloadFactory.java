/*
 * Builds ClubAppSettingsDownload instances for Dagger. Each get creates a new object and fills its
 * club query and loader fields through the members injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsDownloadFactory implements Factory<ClubAppSettingsDownload> {
  private final MembersInjector<ClubAppSettingsDownload> membersInjector;

  public ClubAppSettingsDownloadFactory(
      MembersInjector<ClubAppSettingsDownload> membersInjector) {
    // Only enforced when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubAppSettingsDownload get() {
    ClubAppSettingsDownload instance = new ClubAppSettingsDownload();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubAppSettingsDownload> create(
      MembersInjector<ClubAppSettingsDownload> membersInjector) {
    return new ClubAppSettingsDownloadFactory(membersInjector);
  }
}
