/*
 * Sets the clubRepository and clubDataSource fields of a ClubDownload from two providers. The
 * factory applies this to each new instance, and create builds the injector. ClubDownload's call
 * and the functions it creates read both fields, so injection must come before any subscription.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.api.club.provider.ClubListLoader;
import velrato.android.virtuagym.structure.domain.db.club.ClubDataSource;
import javax.inject.Provider;

public final class ClubDownloadMembersInjector implements MembersInjector<ClubDownload> {
  private final Provider<ClubListLoader> clubRepositoryProvider;

  private final Provider<ClubDataSource> clubDataSourceProvider;

  public ClubDownloadMembersInjector(
      Provider<ClubListLoader> clubRepositoryProvider,
      Provider<ClubDataSource> clubDataSourceProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces when
    // injecting.
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert clubDataSourceProvider != null;
    this.clubDataSourceProvider = clubDataSourceProvider;
  }

  @Override
  public void injectMembers(ClubDownload instance) {
    // A null target is rejected with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clubRepository = clubRepositoryProvider.get();
    // Providers are asked on every injection, so sharing depends on their scope.
    instance.clubDataSource = clubDataSourceProvider.get();
  }

  public static MembersInjector<ClubDownload> create(
      Provider<ClubListLoader> clubRepositoryProvider,
      Provider<ClubDataSource> clubDataSourceProvider) {
    return new ClubDownloadMembersInjector(clubRepositoryProvider, clubDataSourceProvider);
  }
}
