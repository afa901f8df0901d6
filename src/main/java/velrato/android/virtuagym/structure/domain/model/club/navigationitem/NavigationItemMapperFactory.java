package velrato.android.virtuagym.structure.domain.model.club.navigationitem;

public enum NavigationItemMapperFactory implements b.a.a_2<NavigationItemMapper> {
  INSTANCE;

  @Override
  public NavigationItemMapper a() {
    // Returns a new mapper on each call. The mapper holds no fields, so instances are
    // interchangeable.
    return new NavigationItemMapper();
  }

  public static b.a.a_2<NavigationItemMapper> create() {
    return INSTANCE;
  }
}
