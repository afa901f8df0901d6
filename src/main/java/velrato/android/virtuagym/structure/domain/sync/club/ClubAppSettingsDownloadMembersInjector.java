/*
 * Sets the repository and syncer fields of a ClubAppSettingsDownload from a ClubListQuery provider
 * and a ClubLoader provider. The factory applies it to each new instance, and create builds it.
 * The fields must be set before subscription, because the download's call uses both.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import javax.inject.Provider;

public final class ClubAppSettingsDownloadMembersInjector
    implements MembersInjector<ClubAppSettingsDownload> {
  private final Provider<ClubListQuery> clubRepositoryProvider;

  private final Provider<ClubLoader> syncerProvider;

  public ClubAppSettingsDownloadMembersInjector(
      Provider<ClubListQuery> clubRepositoryProvider, Provider<ClubLoader> syncerProvider) {
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
  }

  @Override
  public void injectMembers(ClubAppSettingsDownload instance) {
    // A null target fails at once with a clear NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = clubRepositoryProvider.get();
    // Providers are queried on every injection, so sharing follows their scope.
    instance.syncer = syncerProvider.get();
  }

  public static MembersInjector<ClubAppSettingsDownload> create(
      Provider<ClubListQuery> clubRepositoryProvider, Provider<ClubLoader> syncerProvider) {
    return new ClubAppSettingsDownloadMembersInjector(clubRepositoryProvider, syncerProvider);
  }
}
