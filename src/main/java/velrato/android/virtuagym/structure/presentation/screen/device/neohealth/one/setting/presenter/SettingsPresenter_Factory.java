/*
 * Dagger factory for SettingsPresenter: each get or createInstance call constructs a new presenter
 * with the no-argument constructor and lets the members injector assign its seven fields, so every
 * caller gets its own presenter with no view attached yet.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> membersInjector;

  @Override
  public SettingsPresenter get() {
    return createInstance();
  }
  
  public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> paramMembersInjector) {
    assert paramMembersInjector != null;
    membersInjector = paramMembersInjector;
  }
  
  public SettingsPresenter createInstance() {
    SettingsPresenter instance = new SettingsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> paramMembersInjector) {
    return new SettingsPresenter_Factory(paramMembersInjector);
  }
}
