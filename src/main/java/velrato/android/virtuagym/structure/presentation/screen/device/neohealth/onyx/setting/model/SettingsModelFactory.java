package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model;

public final class SettingsModelFactory implements b.a.a_2<SettingsModel> {
  private final b.a_2<SettingsModel> membersInjector;

  public SettingsModelFactory(b.a_2<SettingsModel> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new SettingsModel and runs the members injector on it before returning it.
   */
  @Override
  public SettingsModel a() {
    SettingsModel settingsModel = new SettingsModel();
    membersInjector.a(settingsModel);
    return settingsModel;
  }

  public static b.a.a_2<SettingsModel> create(b.a_2<SettingsModel> membersInjector) {
    return new SettingsModelFactory(membersInjector);
  }
}
