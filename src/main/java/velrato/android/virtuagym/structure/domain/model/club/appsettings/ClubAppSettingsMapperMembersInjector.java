/*
 * Dagger MembersInjector for ClubAppSettingsMapper. It first runs the injector for the Model
 * superclass, then sets the navigationItemMapper field from its provider. Both collaborators are
 * passed to the constructor or to create, and the asserts reject null ones when assertions are
 * enabled.
 */
package velrato.android.virtuagym.structure.domain.model.club.appsettings;

import velrato.android.common.structure.data.Model;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubAppSettingsMapperMembersInjector implements MembersInjector<ClubAppSettingsMapper> {
  private final MembersInjector<Model> superMembersInjector;
  private final Provider<NavigationItemMapper> navigationItemMapperProvider;

  public ClubAppSettingsMapperMembersInjector(
      MembersInjector<Model> superMembersInjector, 
      Provider<NavigationItemMapper> navigationItemMapperProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert navigationItemMapperProvider != null;
    this.navigationItemMapperProvider = navigationItemMapperProvider;
  }

  @Override
  public void injectMembers(ClubAppSettingsMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected first, so inherited state is in place before the
    // subclass field is set.
    superMembersInjector.injectMembers(instance);
    // The provider is asked on every injection. Whether callers share one mapper or each get a new
    // one depends on how that provider is bound.
    instance.navigationItemMapper = navigationItemMapperProvider.get();
  }

  public static MembersInjector<ClubAppSettingsMapper> create(MembersInjector<Model> superMembersInjector, Provider<NavigationItemMapper> navigationItemMapperProvider) {
    return new ClubAppSettingsMapperMembersInjector(superMembersInjector, navigationItemMapperProvider);
  }
}
