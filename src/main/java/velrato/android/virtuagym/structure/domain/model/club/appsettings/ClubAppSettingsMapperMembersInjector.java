package velrato.android.virtuagym.structure.domain.model.club.appsettings;

import velrato.android.common.structure.data.Model;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapper;

public final class ClubAppSettingsMapperMembersInjector implements b.a_2<ClubAppSettingsMapper> {
  private final b.a_2<Model> superMembersInjector;
  private final c.a.a_2<NavigationItemMapper> navigationItemMapperProvider;

  public ClubAppSettingsMapperMembersInjector(
      b.a_2<Model> superMembersInjector, 
      c.a.a_2<NavigationItemMapper> navigationItemMapperProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert navigationItemMapperProvider != null;
    this.navigationItemMapperProvider = navigationItemMapperProvider;
  }

  @Override
  public void a(ClubAppSettingsMapper instance) {
    // Rejects null up front, so no partial injection happens on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's own field.
    superMembersInjector.a(instance);
    // The provider is asked once per injected instance. Until this line runs, map() on the
    // instance throws NullPointerException.
    instance.navigationItemMapper = navigationItemMapperProvider.a();
  }

  public static b.a_2<ClubAppSettingsMapper> create(b.a_2<Model> superMembersInjector, c.a.a_2<NavigationItemMapper> navigationItemMapperProvider) {
    return new ClubAppSettingsMapperMembersInjector(superMembersInjector, navigationItemMapperProvider);
  }
}
