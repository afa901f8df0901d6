package velrato.android.virtuagym.structure.domain.api;

public final class ClubSettingsApiFactory implements b.a.a_2 {
  private final b.a_2<ClubSettingsApi> membersInjector;

  public ClubSettingsApiFactory(b.a_2<ClubSettingsApi> membersInjector) {
    // This assert only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object a() {
    return createClubSettingsApi();
  }

  /**
   * Returns a new ClubSettingsApi on every call. membersInjector fills it before it is returned.
   */
  public ClubSettingsApi createClubSettingsApi() {
    ClubSettingsApi instance = new ClubSettingsApi();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ClubSettingsApi> create(b.a_2<ClubSettingsApi> membersInjector) {
    return new ClubSettingsApiFactory(membersInjector);
  }
}
