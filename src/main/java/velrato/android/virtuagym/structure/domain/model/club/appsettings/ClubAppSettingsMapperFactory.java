package velrato.android.virtuagym.structure.domain.model.club.appsettings;

public final class ClubAppSettingsMapperFactory implements b.a.a_2<ClubAppSettingsMapper> {
  private final b.a_2<ClubAppSettingsMapper> membersInjector;

  public ClubAppSettingsMapperFactory(b.a_2<ClubAppSettingsMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubAppSettingsMapper a() {
    // Creates a fresh mapper on every call and fills its injected fields before handing it out.
    ClubAppSettingsMapper instance = new ClubAppSettingsMapper();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ClubAppSettingsMapper> create(b.a_2<ClubAppSettingsMapper> membersInjector) {
    return new ClubAppSettingsMapperFactory(membersInjector);
  }
}
