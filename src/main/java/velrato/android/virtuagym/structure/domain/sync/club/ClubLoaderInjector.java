/*
 * Fills a ClubLoader's settings API and navigation item repository from Dagger providers, asking
 * each provider once per injectMembers call. The static create method builds this injector.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.api.ClubSettingsApi;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubLoaderInjector implements MembersInjector<ClubLoader> {
  private final Provider<ClubSettingsApi> clubApiProvider;
  private final Provider<NavigationItemRepository> clubRepositoryProvider;

  public ClubLoaderInjector(Provider<ClubSettingsApi> clubApiProvider,
      Provider<NavigationItemRepository> clubRepositoryProvider) {  
    // The asserts act only when assertions are enabled. A null provider otherwise surfaces as a
    // NullPointerException during injection.
    assert clubApiProvider != null;
    this.clubApiProvider = clubApiProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public void injectMembers(ClubLoader instance) {
    // Fails fast with a descriptive message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clubApi = clubApiProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
  }

  public static MembersInjector<ClubLoader> create(Provider<ClubSettingsApi> clubApiProvider,
      Provider<NavigationItemRepository> clubRepositoryProvider) {  
    return new ClubLoaderInjector(clubApiProvider, clubRepositoryProvider);
  }
}
