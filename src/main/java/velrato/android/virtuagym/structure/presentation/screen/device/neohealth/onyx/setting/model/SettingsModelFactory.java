/*
 * Builds a SettingsModel with its no-argument constructor and then fills its fields through the
 * given MembersInjector, so each instance returned by get() is already injected. create is a
 * static entry point that wraps the injector in a new factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final MembersInjector<SettingsModel> membersInjector;

  public SettingsModelFactory(MembersInjector<SettingsModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsModel get() {
    SettingsModel settingsModel = new SettingsModel();
    membersInjector.injectMembers(settingsModel);
    return settingsModel;
  }

  public static Factory<SettingsModel> create(MembersInjector<SettingsModel> membersInjector) {
    return new SettingsModelFactory(membersInjector);
  }
}
