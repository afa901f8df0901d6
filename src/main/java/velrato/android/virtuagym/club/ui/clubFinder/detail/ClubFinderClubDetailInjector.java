/*
 * Fills the injected members of a ClubFinderClubDetail. It first runs the injector supplied for
 * its Fragment base type, then assigns a fresh value from the ClubAppSettingsDownload provider to
 * its clubSyncer field.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload;
import javax.inject.Provider;

public final class ClubFinderClubDetailInjector implements MembersInjector<ClubFinderClubDetail> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<ClubAppSettingsDownload> clubAppSettingsDownloadProvider;

  public ClubFinderClubDetailInjector(MembersInjector<Fragment> membersInjector, Provider<ClubAppSettingsDownload> provider) {
    // Null arguments are rejected here only when Java assertions are enabled.
    assert membersInjector != null;
    this.fragmentInjector = membersInjector;
    assert provider != null;
    this.clubAppSettingsDownloadProvider = provider;
  }

  @Override
  public void injectMembers(ClubFinderClubDetail clubFinderClubDetail) {
    // A null target fails fast with a NullPointerException before either injection step runs.
    if (clubFinderClubDetail == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-type members are injected before this class's own field.
    this.fragmentInjector.injectMembers(clubFinderClubDetail);
    clubFinderClubDetail.clubSyncer = this.clubAppSettingsDownloadProvider.get();
  }

  public static MembersInjector<ClubFinderClubDetail> create(MembersInjector<Fragment> membersInjector, Provider<ClubAppSettingsDownload> provider) {
    return new ClubFinderClubDetailInjector(membersInjector, provider);
  }

}
