/*
 * Dagger factory that builds a SettingsModel with its no-argument constructor and then has the
 * members injector fill its device, controller, adapter and profile fields. get and createInstance
 * both return a fresh instance on each call, so nothing is cached here.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsModel_Factory implements Factory<SettingsModel> {
  private final MembersInjector<SettingsModel> membersInjector;

  @Override
  public SettingsModel get() {
    return createInstance();
  }
  
  public SettingsModel_Factory(MembersInjector<SettingsModel> paramMembersInjector) {
    assert paramMembersInjector != null;
    membersInjector = paramMembersInjector;
  }
  
  public SettingsModel createInstance() {
    SettingsModel instance = new SettingsModel();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<SettingsModel> create(MembersInjector<SettingsModel> paramMembersInjector) {
    return new SettingsModel_Factory(paramMembersInjector);
  }
}
