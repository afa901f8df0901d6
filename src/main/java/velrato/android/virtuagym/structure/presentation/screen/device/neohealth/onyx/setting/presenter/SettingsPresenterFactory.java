package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

public final class SettingsPresenterFactory implements b.a.a_2<SettingsPresenter> {
  private final b.a_2<SettingsPresenter> membersInjector;

  public SettingsPresenterFactory(b.a_2<SettingsPresenter> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsPresenter a() {
    SettingsPresenter settingsPresenter = new SettingsPresenter();
    membersInjector.a(settingsPresenter);
    return settingsPresenter;
  }

  public static b.a.a_2<SettingsPresenter> create(b.a_2<SettingsPresenter> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }
}
