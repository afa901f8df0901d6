/*
 * Sets the clubRepository and planDefinitionDownloader fields of a ClubPlanDefinitionDownload from
 * two providers. The factory applies this to each new instance, and create builds the injector.
 * The download's call uses both fields directly, so injection must come before subscription.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import javax.inject.Provider;

public final class ClubPlanDefinitionDownloadMembersInjector
    implements MembersInjector<ClubPlanDefinitionDownload> {
  private final Provider<ClubListQuery> clubRepositoryProvider;

  private final Provider<ClubListToPlanDefinitions> downloaderProvider;

  public ClubPlanDefinitionDownloadMembersInjector(
      Provider<ClubListQuery> clubRepositoryProvider,
      Provider<ClubListToPlanDefinitions> downloaderProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null provider fails
    // during injection.
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public void injectMembers(ClubPlanDefinitionDownload instance) {
    // A null target fails at once with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clubRepository = clubRepositoryProvider.get();
    // Both providers are asked on every injection, so sharing follows their scope.
    instance.planDefinitionDownloader = downloaderProvider.get();
  }

  public static MembersInjector<ClubPlanDefinitionDownload> create(
      Provider<ClubListQuery> clubRepositoryProvider,
      Provider<ClubListToPlanDefinitions> downloaderProvider) {
    return new ClubPlanDefinitionDownloadMembersInjector(clubRepositoryProvider, downloaderProvider);
  }
}
