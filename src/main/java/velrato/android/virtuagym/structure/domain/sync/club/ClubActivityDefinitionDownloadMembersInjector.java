/*
 * Sets the club query and definitions loader fields of a ClubActivityDefinitionDownload from two
 * providers. The factory runs injectMembers on each new instance, and create is the static way to
 * build the injector. Both fields must be set before the download's call runs, because call uses
 * them directly.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import javax.inject.Provider;

public final class ClubActivityDefinitionDownloadMembersInjector
    implements MembersInjector<ClubActivityDefinitionDownload> {
  private final Provider<ClubListQuery> clubRepositoryProvider;

  private final Provider<ClubDefinitionsLoader> syncerProvider;

  public ClubActivityDefinitionDownloadMembersInjector(
      Provider<ClubListQuery> clubRepositoryProvider,
      Provider<ClubDefinitionsLoader> syncerProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails at
    // injection.
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
    assert syncerProvider != null;
    this.syncerProvider = syncerProvider;
  }

  @Override
  public void injectMembers(ClubActivityDefinitionDownload instance) {
    // Rejects a null target early with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = clubRepositoryProvider.get();
    // Each injection draws a new value from the providers; sharing depends on their scope.
    instance.syncer = syncerProvider.get();
  }

  public static MembersInjector<ClubActivityDefinitionDownload> create(
      Provider<ClubListQuery> clubRepositoryProvider,
      Provider<ClubDefinitionsLoader> syncerProvider) {
    return new ClubActivityDefinitionDownloadMembersInjector(
        clubRepositoryProvider, syncerProvider);
  }
}
